/*
 * Search detail page that links the recipe detail code to its deeper detail code, its title and
 * its parent search code.
 */
package unnamed;

public final class MarmitonDetail extends SearchDetailPage {

    private static final long serialVersionUID = 1L;

    public MarmitonDetail() {
        super(SearchSite.MARMITON_DETAIL.code, SearchSite.MARMITON_DETAIL_DETAIL.code,
                SearchSite.MARMITON_DETAIL.title, SearchSite.MARMITON.code);
    }
}
