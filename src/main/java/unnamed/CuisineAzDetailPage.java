/*
 * Binds the generic search detail page to the CuisineAz detail codes, title and search code,
 * adding no behaviour.
 */
package unnamed;

// ************************** CuisineAzDetailPage
public final class CuisineAzDetailPage extends SearchDetailPage
{
	private static final long serialVersionUID=1L;

	public CuisineAzDetailPage()
	{
		super(SearchSite.CUISINEAZ_DETAIL.code,SearchSite.CUISINEAZ_DETAIL_DETAIL.code,SearchSite.CUISINEAZ_DETAIL.title,SearchSite.CUISINEAZ.code);
	}
};
