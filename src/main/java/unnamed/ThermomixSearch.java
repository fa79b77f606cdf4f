/*
 * A recipe search list with a %1 URL template, a filter taking result cards from a link anchor to
 * its closing tag, and article start and end markers. transform flags content as present before
 * the parent builds the list. Cache options key on the encoded first parameter in the hobby
 * category.
 */
package unnamed;

public final class ThermomixSearch extends ListPage {

    private static final long serialVersionUID = 1L;

    private String searchUrl = "https://www.espace-recettes.fr/rechercher?rec_all=0&rows=48&search=%1";

    private static final ElementFilter cardPattern = new ElementFilter(
            new String[] { "<a class=\"item-link" }, new String[] { "</a>" });

    private static final String[] headerMarkers = { "<h4 " };

    private static final String[] articleMarkers = { "#</article>", "</body>" };

    public ThermomixSearch(String searchTerms) {
        super(searchTerms, SearchSite.THERMOMIX.code, SearchSite.THERMOMIX_DETAIL.code, SearchSite.THERMOMIX.title);
        query.setUrl(searchUrl);
        filter.setFilter(cardPattern);
        boundaries.setMarkers(headerMarkers, articleMarkers);
    }

    @Override
    public final String transform(String htmlContent) {
        // Set before delegating so super.transform sees it on this very call.
        hasContent = true;
        return super.transform(htmlContent);
    }

    @Override
    public final CacheEntry createOptions() {
        // Uses the same category and site code as the recipe detail page, but passes 168 where the
        // detail page passes 720.
        return new CacheEntry(encodeUrl(params[0]), 168, "hobby", SearchSite.THERMOMIX.code);
    }
}
