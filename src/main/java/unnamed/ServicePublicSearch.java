package unnamed;

/**
 * Annuaire de l'administration (lannuaire.service-public.fr) : les fiches des services publics
 * qui répondent à la recherche, chacune ouverte par ServicePublicArticle.
 */
public final class ServicePublicSearch extends ListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Links to the service pages; the search and navigation links of the page are left out.
	 */
	private static final ElementFilter resultFilter = new ElementFilter(new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "service-public.fr/" }, new String[] { "recherche?", "/navigation" });

	public ServicePublicSearch() {
		super(DirectorySources.SERVICEPUBLIC.code, DirectorySources.SERVICEPUBLIC_DETAIL.code, DirectorySources.SERVICEPUBLIC.title);
		query.setUrl("https://lannuaire.service-public.fr/recherche?whoWhat=%1");
		query.index = 1;
		filter.setFilter(resultFilter);
	}

	@Override
	public final boolean supportsFilter() {
		return true;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0]), 24 * 7, "annuaire", "sp");
	}
}
