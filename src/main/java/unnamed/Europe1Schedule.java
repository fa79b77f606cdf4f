/*
 * Scrapes the schedule page for podcast feed links and writes each name/URL pair as two lines to a
 * local text file. It returns "Done !" rather than list output.
 */
package unnamed;

public final class Europe1Schedule extends ListPage {

    private static final long serialVersionUID = 1L;

    private String outputPath = "c:/\\localisateur\\protect\\data\\europe1.txt";

    public Europe1Schedule() {
        super(
                DownloadType.PCEUROPE1INDEXATION.code,
                DownloadType.PCEUROPE1INDEXATION.code,
                DownloadType.PCEUROPE1INDEXATION.title);
        query.setUrl("https://www.europe1.fr/grille-des-programmes");
        query.index = 0;
    }

    @Override
    public final String transform(String html) {
        
        String[] vals = html.split(";abonner au podcast");
        StringBuffer sBuf2 = new StringBuffer();

        // Segment 0 comes before the first marker and is skipped.
        for (int n = 1; n < vals.length; n++) {
            String s = vals[n];
            s.indexOf("oyage");
            int e = s.indexOf("<", 0);
            // An e of -1 (no tag) or 0 skips the segment. The name runs from index 1 up to the
            // first tag, so the segment's first character is dropped.
            if (e < 1)
                continue;
            String name = s.substring(1, e);

            int startName = s.indexOf("target", 0);
            if (startName == -1) continue;

            int startTag = s.indexOf("http", startName);

            if (startTag == -1) continue;

            int endTag = s.indexOf(".xml", startTag);

            if (endTag == -1) continue;

            String url = s.substring(startTag, endTag + 4);
            url = url.replace("\\/", "/");
            name = name.replace("&amp;", "et");
            name = name.replace("&#039;", "'");
            name = name.replace("&quot;", "");
            name = name.replace("À", "A");
            // A URL already in the buffer between newlines is skipped, so each feed is written
            // once, under the first name seen for it.
            if (sBuf2.indexOf("\n" + url + "\n") == -1) {
                sBuf2.append(name);
                sBuf2.append("\n");
                sBuf2.append(url);
                sBuf2.append("\n");
            }
        }

        FileLogger writer = new FileLogger();
        writer.writeToFile(outputPath, sBuf2);
        return "Done !";
    }
}
