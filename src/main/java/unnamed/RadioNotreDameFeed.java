/*
 * Turns a JSON listing into podcast entries by splitting it at each "ID" key and reading PUB_DATE,
 * TITLE and a link from every chunk. Newlines are removed first.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * RadioNotreDameFeed
 */
public final class RadioNotreDameFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public RadioNotreDameFeed(String feed) {
        super(feed, DownloadType.RADIONOTREDAME);
    }
    
    @Override
    public final List parseEntries(String html) {
        String pubDate, title;
        DateTime dt;
        JsonScanner js;
        // Entries go in as pairs: label, then link.
        List list = new ArrayList(1);

        html = html.replace("\n", "");
        String[] arr = html.split("\"ID\"");

        for (int j=0; j<arr.length; j++) {
            js = new JsonScanner(arr[j]);
            pubDate = js.readValue("PUB_DATE");
            try {
                dt = new DateTime(pubDate);
                title = js.readValue("TITLE");
                // A date on day 7 gives a label of the form "7 <month> <title>".
                pubDate = ""+dt.getDayOfMonth()+" "+DateFormatUtil.formatMonth(dt)+" "+title;
                String link = TextUtils.extractLink(arr[j]);
                list.add(pubDate);
                list.add(link);
            } catch (Exception e) {}
        }
        return list;
    }

}
