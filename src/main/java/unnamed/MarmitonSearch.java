/*
 * A recipe search list whose URL template carries a %1 placeholder. Result links are kept by an
 * element filter and card wrapper markup is removed. The detail article is bounded by an h1
 * opening and the listed end markers, and results point to the detail action code.
 */
package unnamed;

public final class MarmitonSearch extends ListPage {

    private static final long serialVersionUID = 1L;

    private String searchUrl = "https://www.marmiton.org/recettes/recherche.aspx?aqt=%1";

    private static final ElementFilter cardPattern = new ElementFilter(new String[] { "<a " }, new String[] { "</h4>" },
            new String[] { "recettes/" }, new String[] { "index/" });

    private static final ArticleBoundaries detailPattern = new ArticleBoundaries(new String[] { "<h1 " },
            new String[] { "#<h3", "</body>" });

    /**
     * Card wrapper fragments, set as removals in the constructor.
     */
    private static final String[] cardMarkers = {
            "<div class=\"recipe-card__picture", "</div>", "<div>", "<h4 class=\"recipe-card__title\">" };

    public MarmitonSearch(String searchTerms) {
        super(searchTerms, SearchSite.MARMITON.code, SearchSite.MARMITON_DETAIL.code, SearchSite.MARMITON.title);
        query.setUrl(searchUrl);
        filter.setFilter(cardPattern);
        removals = cardMarkers;
        boundaries.setMarkers(detailPattern);
    }
}
