/*
 * Combines a remote statistics page, cut between an h1 marker and a list end, with counts summed
 * from local stat files. The first line of each file holds a number. Files are grouped by name
 * prefix into three totals, which are appended as a Sources list after the remote HTML.
 */
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;

public final class StatsSources extends Page {

    private static final long serialVersionUID = 1L;

    private String statsUrl = "https://locator.example/app/rest/html/stat";

    private static final String[] titleMarkers = { "<h1>" };

    private static final String[] endMarkers = { "#</ul>" };

    public StatsSources() {
        super(ActionCode.STAT_PRIVATE.code, ActionCode.STAT_PRIVATE.title + "\n");
        query.setUrl(statsUrl);
        query.encoding = "iso-8859-1";
        boundaries.setMarkers(titleMarkers, endMarkers);
    }

    @Override
    public final String transform(String remoteStats) {
        // Adding newlines after closing tags puts each list item and heading on its own line in
        // the returned HTML.
        remoteStats = remoteStats.replace("</li>", "</li>\n")
                .replace("</ul>", "</ul>\n")
                .replace("</h1>", "</h1>\n");
        String statsDir = "/home/locator/protect/stat/";
        boolean installJdk = true;
        if (!installJdk)
            statsDir = "c:/locator/protect/stat/";
        File[] files = new File(statsDir).listFiles();
        int tv = 0;
        int radio = 0;
        int pm = 0;
        for (int i = 0; i < files.length; i++) {
            File next = files[i];
            int value = readCount(next);
            String name = next.getName().replace(".txt", "");
            // Prefixes 00 and 01 add to the PresseMenu total, sr adds to Radio and st adds to Tv.
            // Any other file is only printed to standard output and is counted nowhere. For
            // example, sr12.txt holding 5 adds 5 to radio.
            if (name.startsWith("00") || name.startsWith("01"))
                pm += value;
            else if (name.startsWith("sr"))
                radio += value;
            else if (name.startsWith("st"))
                tv += value;
            else
                System.out.println(value + " " + files[i].getName());
        }
        return remoteStats + "<h1>Sources</h1>\n<ul><li>Radio " + radio + "</li>\n<li>Tv " + tv
                + "</li>\n<li>PresseMenu " + pm + "</li>\n</ul>\n";
    }

    // reads the count on the first line of the file, 0 if unreadable
    private static int readCount(File file) {
        int visitorCount = 0;
        try (RandomAccessFile stream = new RandomAccessFile(file, "r")) {
            try {
                // A missing, blank or non-numeric first line leaves the count at 0. At end of file
                // readLine returns null, so trim throws, and the exception is swallowed.
                visitorCount = Integer.valueOf(stream.readLine().trim()).intValue();
            } catch (Exception ignore) {
            }
        } catch (Exception ignore) {
        }
        return visitorCount;
    }

    @Override
    public final boolean keepsMarkup() {
        return !isAccessMode();
    }
}
