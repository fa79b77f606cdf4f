/*
 * Crawls the podcast listing and writes each show's name and feed URL to a local file. Page 1
 * comes from the first download and pages 2 to 7 are fetched here. Each "podcasts/" link is
 * followed to read the show's "name" and "rss" values. The shared query URL is reassigned before
 * every fetchPage, so after transform it points at the last page fetched. seenUrls and rssNames
 * are ';'-separated lists that stop a show page from being fetched twice, or a feed from being
 * written twice, within one instance.
 */
package unnamed;

import java.util.ArrayList;

public final class FranceCultureIndex extends AbstractTextSource {
    
    private static final long serialVersionUID = 1L;

    private String outputPath = "c:/\\localisateur\\protect\\data\\pcfc.txt";

    private String baseUrl = "https://www.radiofrance.fr/franceculture/podcasts";

    private ElementFilter linkPattern = new ElementFilter(
            new String[] { "<a " }, new String[] { "</a>" }, 
            new String[] { "podcasts/" }, new String[] { "bouquet" });

    private String rssNames = "";

    private String seenUrls = "";

    public FranceCultureIndex() {
        
        super(DownloadType.PCFCINDEXATION.code, 
                DownloadType.PCFCINDEXATION.title);
        query.setUrl(baseUrl);
        query.index = 0;
        filter.setFilter(linkPattern);
    }

    @Override
    public final String  transform(String html) {
        
        System.out.println("Page 1");
        HtmlResultParser htimgp = new HtmlResultParser(html, filter,
                query.getUrl());
        ArrayList lps = htimgp.parseEntries();
        for (int n = 0; n < lps.size(); n++) {
            HtmlLink lp = (HtmlLink) lps.get(n);
            fetchPodcast(lp.url);
        }

        for (int n = 2; n <= 7; n++) {
            System.out.println("Page " + n);
            String url = baseUrl + "?p=" + n;
            query.setUrl(url);
            // A listing page that fails to load is reported and skipped, and the remaining pages
            // are still tried.
            try {
                fetchPage();
                String html2 = content.toString();
                htimgp = new HtmlResultParser(html2, filter, url);
                lps = htimgp.parseEntries();
                for (int m = 0; m < lps.size(); m++) {
                    System.out.println(m + " " + ((HtmlLink) lps.get(m)).url);
                    fetchPodcast(((HtmlLink) lps.get(m)).url);
                }
            } catch (ConnectionException e) {
                e.printStackTrace();
            }

        }
        return "Done !";
    }

    private void fetchPodcast(String url) {
        // Each podcast page is fetched only once.
        if (seenUrls.indexOf(url + ";") != -1) return;
        seenUrls += url + ";";
        query.setUrl(url);

        StringBuffer sBuf2 = new StringBuffer();
        try {
            fetchPage();
            String html2 = content.toString();
            // Turns every \" into a plain quote before scanning, so keys written as \"rss\" in the
            // page match the "\"rss\"" key.
            html2 = html2.replace("\\\"", "\"");

            JsonScanner pars = new JsonScanner(html2);
            try {
                String  name = pars.readRawValue("\"name\"");
                String rss = pars.readRawValue("\"rss\"").trim();
                // An empty rss value, or one already in rssNames, writes nothing.
                if (!rss.equals("") &&
                        rssNames.indexOf(rss + ";") == -1) {
                    rssNames += rss + ";";
                    sBuf2.append(name);
                    sBuf2.append("\n");
                    sBuf2.append(rss);
                    sBuf2.append("\n");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (ConnectionException e) {
            e.printStackTrace();
        }
        // This step also runs after a failed fetch or parse, so each call hands FileLogger its own
        // buffer, which is empty when no new feed was found.
        FileLogger writer = new FileLogger();
        writer.writeToFile(outputPath, sBuf2);
    }

}
