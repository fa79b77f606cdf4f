/*
 * Builds HTML paragraphs that announce the next passages of one line at a stop.
 * getPassageByStopPoint decodes the record id into stop codes. fetchPassageHtml pads each code and
 * requests its station details. buildPassageHtml then picks the tagged texts that belong to the
 * requested line. A failed request adds an empty string for that code, so the heading with the
 * line is still returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RtmPassageProvider extends StationFileLoader {

    private String passageUrl = "https://api.rtm.fr/front/spoti/getStationDetails?nomPtReseau=%1";
    /**
     * buildPassageHtml reads the extracted texts from index 1 in groups of three: line name,
     * passage time, destination.
     */
    private static ElementFilter passageTags = new ElementFilter(new String[]{"<ns1:comLieu>", "<ns1:nomLigneCial>", "<ns1:heurePassageReel>", "<ns1:destination>"}, new String[]{"</ns1:comLieu>", "</ns1:nomLigneCial>", "</ns1:heurePassageReel>", "</ns1:destination>"});
    private FileLogger log2 = new FileLogger();
    private StringEncoder stopCodes = new StringEncoder();


    private String fetchPassageHtml(String stopCode, String lineName) {
        // Left-pads with zeros to five characters, so "42" becomes "00042"; longer codes are left
        // as they are.
        while(stopCode.length() < 5) {
            stopCode = "0" + stopCode;
        }

        String url = this.passageUrl.replace("%1", stopCode);

        String response;
        try {
            response = (new WebFetcher()).fetchWithCharset(url, "utf-8");
        } catch (Exception e) {
            return "";
        }

        return this.buildPassageHtml(response, lineName);
    }

    private String buildPassageHtml(String response, String lineName) {
        HtmlResultParser parser = new HtmlResultParser(response, passageTags, "");
        parser.minLength = 1;
        List texts = parser.extractTexts(false);
        List matches = new ArrayList(1);

        // Index 0 is skipped, and each later group of three is taken as line, passage and
        // destination; lines are compared without regard to case.
        for(int i = 1; i < texts.size(); i += 3) {
            String line = (String)texts.get(i);
            String passage = (String)texts.get(i + 1);
            String destination = (String)texts.get(i + 2);
            if(lineName.equalsIgnoreCase(line)) {
                matches.add(line);
                matches.add(passage);
                matches.add(destination);
            }
        }

        String nextPassage = "";
        // If no group matched the line, the result is an empty string without paragraph tags.
        if(matches.size() < 2) {
            return "";
        }

        String firstPassage = (String)matches.get(1);
        String destination = (String)matches.get(2);
        // Six or more entries mean a second match exists; its passage time at index 4 becomes the
        // "le suivant" part.
        if(matches.size() > 5) {
            nextPassage = (String)matches.get(4);
        }

        StringBuilder builder = new StringBuilder("<p>\n");
        String text;
        if(firstPassage.equals("")) {
            text = "";
        } else if(firstPassage.contains("circule")) {
            text = firstPassage;
        } else {
            String upperDestination = TextUtils.normalize(destination).toUpperCase();
            String sentence = "Destination " + upperDestination.replace("-", " ") + ", " + firstPassage.trim();
            if(!nextPassage.equals("")) {
                sentence = sentence + " le suivant " + nextPassage.trim();
            }

            // Rewords the sentence: " mn" becomes " min.", the stop phrase is replaced and double
            // dots collapse, so "Destination X, 3 mn" ends as "Destination X, 3 min.".
            text = sentence.replace(" mn", " min.").replace("A l\'arret", "A la station").replace("..", ".").trim();
        }

        return builder.append(text).append("</p>").toString();
    }

    /**
     * stop.id decodes to pipe-separated stop codes. Each code is fetched separately, and the
     * results follow one heading that carries the line.
     */
    public final String getPassageByStopPoint(StopRecord stop) {
        FileLogger.printDebug("getPassage by stopPoint");
        String codes = this.stopCodes.decode2(stop.id);

        String passages = "";
        String[] stopCodeList = codes.split("\\|");

        for(int i = 0; i < stopCodeList.length; ++i) {
            passages = passages + this.fetchPassageHtml(stopCodeList[i], stop.line);
        }

        return "<p>\nLigne " + stop.line + "</p>" + passages;
    }

}
