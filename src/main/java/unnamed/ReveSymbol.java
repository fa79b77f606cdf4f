/*
 * Builds a menu for one dream symbol from its fetched page: an item for the symbol's own meaning,
 * one item per related symbol, and one typed audio item per recording. Related symbols come from
 * the links in the paragraph that starts "<p>Consultez ", and audio entries from the JSON after
 * "\"audios\"". Each section is optional; if its start or end text is missing, nothing is added
 * for it.
 */
package unnamed;

import java.util.ArrayList;

public final class ReveSymbol extends ListPage {

    private static final long serialVersionUID = 1L;

    private String url = "https://dream-symbols.example/%1/";

    public ReveSymbol() {
        super(CultureSources.REVE_DETAIL.label, CultureSources.REVE_DETAIL_DETAIL.label, CultureSources.REVE.description);
        this.query.setUrl(this.url);
    }

    @Override
    public final String transform(String input) {
        String symbol = this.params[0];

        this.addSimpleItem("La symbolique de " + symbol, symbol);

        this.addSymbolLinks(input, symbol);

        this.addAudioLinks(input);

        return this.buildOutput(symbol);
    }

    private void addSymbolLinks(String input, String symbol) {
        int startPosition = input.indexOf("<p>Consultez ");
        if (startPosition == -1) return;
        // The section ends at the first in-page "#" link after the paragraph start.
        int endPosition = input.indexOf("<a href=\"#", startPosition);
        if (endPosition == -1) return;

        String content = input.substring(startPosition, endPosition);

        final String[] startMarkers = {"<a "};
        final String[] endMarkers = {"</a>"};
        ElementFilter filter = new ElementFilter(startMarkers, endMarkers);

        HtmlResultParser urlParser = new HtmlResultParser(content, filter, "");
        final ArrayList links = urlParser.parseEntries();

        // The loop stops before the last parsed link, and a link labelled like the symbol itself,
        // ignoring case, is skipped.
        for (int i = 0; i < links.size() - 1; i++) {
            HtmlLink link = (HtmlLink) links.get(i);
            String title = link.label;
            String url = link.url;

            if (!title.equalsIgnoreCase(symbol)) {
                String fileName = url.substring(0, url.length() - 1);
                int position = fileName.lastIndexOf("/");
                if (position != -1) {
                    String audioSymbol = fileName.substring(position + 1);
                    this.addSimpleItem("Symbole associé " + title, audioSymbol);
                }
            }
        }
    }

    private void addAudioLinks(String input) {
        int startPosition = input.indexOf("\"audios\"");
        if (startPosition == -1) return;
        int endPosition = input.indexOf("</script>", startPosition);
        if (endPosition == -1) return;

        String content = input.substring(startPosition, endPosition);

        JsonScanner scanner = new JsonScanner(content);
        try {
            for (KeyValue _kv = null; (_kv = scanner.nextKeyValue()) != null; ) {
                String key = _kv.key;
                String value = _kv.value;

                // a "title" entry is followed by the matching "file" entry
                if (key.equals("title")) {
                    String description = value;
                    KeyValue _kv2 = scanner.nextKeyValue();
                    String key2 = _kv2.key;
                    String value2 = _kv2.value;
                    // A title whose next pair is not "file" adds nothing, and that pair is used
                    // up.
                    if (key2.equals("file")) {
                        String fileName = this.url.replace("%1", value2);
                        fileName = "ecouter?a=" + fileName;
                        fileName = fileName.substring(0, fileName.length() - 1);
                        this.addTypedItem("Audio associé " + description, fileName, "v");
                    }
                }
            }
            scanner.nextKeyValue();
        } catch (JsonScanException e) {
            // On a scan error, the items already added stay in the menu.
            e.printStackTrace();
        }
    }

    @Override
    public final CacheEntry createOptions() {
        // Cached under the same kind of key, duration and group as ReveDetail.
        String symbol = this.encodeUrl(this.params[0]);
        return new CacheEntry(symbol, 7 * 24, "culture", "reve");
    }
}
