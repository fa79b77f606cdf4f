/*
 * Extracts podcast entries from a page by splitting it at each lancePodcast onclick call and
 * reading the call's quoted arguments. The result is a list of title and link pairs.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * SudRadioFeed
 */
public final class SudRadioFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public SudRadioFeed(String feed) {
        super(feed, DownloadType.SUDRADIO);
    }

    @Override
    public final List parseEntries(String html) {
        String[] tabs;
        String title, link;
        List list = new ArrayList(1);

        String[] arr = html.split("onclick=\"lancePodcast");
        System.out.println(arr.length);

        // Starts at 1 because the chunk before the first call holds no arguments.
        for (int return_code=1; return_code<arr.length; return_code++) {
            html = arr[return_code];
            html = html.replace("('","");
            // After these replacements "('a.mp3','b','Show" reads "a.mp3;b;Show", so tabs[0] is
            // the link and tabs[2] the title.
            html = html.replace("','", ";");
            tabs = html.split(";");
            link = tabs[0].trim();
            if (!link.equals("")) {
                title = tabs[2].replace("/", "");
                // A title of 60 characters is cut to its first 50, trimmed, and given "...".
                if (title.length() > 50) {
                    title = title.substring(0, 50).trim()+"...";
                }
                list.add(title);
                list.add(link);
            }
        }
        return list;
    }
}
