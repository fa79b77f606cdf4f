/*
 * Lists CuisineAz recipe search results: the request fills %1 in the search URL, and resultFilter
 * picks the result anchors out of the returned page.
 */
package unnamed;

// ************************** CuisineAzSearchPage
public final class CuisineAzSearchPage extends ListPage
{
	private static final long serialVersionUID=1L;
	private String searchUrl="https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=%1";
	/**
	 * Anchor elements are matched with /recettes/ and alt= as their markers.
	 */
	private ElementFilter resultFilter=new ElementFilter(new String[]{"<a "},new String[]{"</a>"},new String[]{"/recettes/"},new String[] {"alt="});

	//*********************** CuisineAzSearchPage ***********************
	public CuisineAzSearchPage(String request)
	{
		super(request,SearchSite.CUISINEAZ.code,SearchSite.CUISINEAZ_DETAIL.code,SearchSite.CUISINEAZ.title);

		query.setUrl(this.searchUrl);

		filter.addFilter(resultFilter);
	}
};
