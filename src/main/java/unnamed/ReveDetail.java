/*
 * Fetches the page for one dream symbol and keeps the text from the "<h1" title to the post
 * sidebar, with the paragraph markers as replacements.
 */
package unnamed;

public final class ReveDetail extends AbstractTextSource {

    private static final long serialVersionUID = 1L;

    private String url = "http://dream-symbols.example/%1/";

    private static final String[] titleMarkers = {"<h1"};
    private static final String[] postMarkers = {"<div class=\"post-sidebar"};
    private static final String[] paragraphMarkers = {"<p>", "#*<p>"};

    public ReveDetail() {
        super(CultureSources.REVE_DETAIL_DETAIL.label, CultureSources.REVE.description);
        this.query.setUrl(this.url);

        this.boundaries.setMarkers(titleMarkers, postMarkers);
        this.replacements = paragraphMarkers;

        this.resultState.cacheable = true;
    }

    @Override
    public final CacheEntry createOptions() {
        // Entries are keyed by the URL-encoded symbol, with 7 * 24 = 168 and the same "culture"
        // and "reve" group as ReveSymbol.
        String symbol = this.encodeUrl(this.params[0]);
        return new CacheEntry(symbol, 7 * 24, "culture", "reve");
    }
}
