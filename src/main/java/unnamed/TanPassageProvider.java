/*
 * Builds HTML wait times for a stop. getPassageByStopPoint decodes the record id into
 * pipe-separated codes. fetchWaitTimes requests each code's JSON, and parseWaitTimes reads
 * terminus and wait-time pairs from it. A failed request adds nothing for that code. A scan error
 * keeps the pairs read before it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TanPassageProvider extends StationFileLoader {

    private FileLogger log3 = new FileLogger();
    private String waitTimeUrl = "http://open.tan.fr/ewp/tempsattente.json/%1";
    private StringEncoder stopLookup = new StringEncoder();


    private String parseWaitTimes(String response) {
        JsonScanner scanner = new JsonScanner(response);
        String html = "";
        String waitTime = "";
        List entries = new ArrayList(1);

        try {
            int count = 0;

            // At most ten reads. The wait time is read only after a non-empty terminus, and a pair
            // is kept only when both values are non-empty.
            while(count++ < 10 && !scanner.isAtEnd()) {
                String terminus;
                if(!(terminus = scanner.readRawValue("\"terminus\"")).equals("") && !(waitTime = scanner.readRawValue("\"temps\"")).equals("")) {
                    entries.add(terminus);
                    entries.add(waitTime);
                }

                FileLogger.printDebug(waitTime + " " + terminus);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Walks the entries as pairs. For [A, 2 mn, A, 9 mn, B, 4 mn] it gives "Direction A, 2 mn,
        // le suivant 9 mn" and then "Direction B, 4 mn". Only adjacent pairs merge, and at most
        // two go in one paragraph.
        for(int i = 0; i < entries.size(); i += 2) {
            String direction = (String)entries.get(i);
            String time = (String)entries.get(i + 1);
            if(i + 2 < entries.size()) {
                // two passages in a row for the same direction are merged
                if(direction.equals(entries.get(i + 2))) {
                    html = html + "<p>\n Direction " + direction + ", " + time + ", le suivant " + (String)entries.get(i + 3) + "</p>";
                    // Skips the merged second pair; the loop step then moves to the pair after it.
                    i += 2;
                } else {
                    html = html + "<p>\n Direction " + direction + ", " + time + "</p>";
                }
            } else {
                html = html + "<p>\n Direction " + direction + ", " + time + "</p>";
            }
        }

        return html;
    }

    private String fetchWaitTimes(String stopCode, String lineName) {
        String url = this.waitTimeUrl.replace("%1", stopCode);

        String response;
        try {
            response = (new WebFetcher()).fetchWithCharset(url, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return this.parseWaitTimes(response);
    }


    /**
     * stop.id decodes to pipe-separated stop codes. The wait times for each code follow a single
     * heading carrying the line.
     */
    public final String getPassageByStopPoint(StopRecord stop) {
        FileLogger.printDebug("getPassage by stopPoint");
        String codes = this.stopLookup.decode2(stop.id);

        String passages = "";
        String[] stopCodeList = codes.split("\\|");

        for(int i = 0; i < stopCodeList.length; ++i) {
            passages = passages + this.fetchWaitTimes(stopCodeList[i], stop.line);
        }

        return "<p>\nLigne " + stop.line + "</p>" + passages;
    }


}
