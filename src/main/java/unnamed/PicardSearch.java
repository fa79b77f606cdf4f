package unnamed;

/**
 * Picard : recherche de produits, chacun ouvrant sa fiche (PicardProductDetail).
 */
public final class PicardSearch extends ListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the links to the product pages are kept.
	 */
	static final ElementFilter productFilter = new ElementFilter(new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "/produits/" });

	public PicardSearch() {
		super(ThirietSite.PICARD_RECHERCHE.url, ThirietSite.PICARD_PRODUITDETAIL.url, ThirietSite.PICARD_RECHERCHE.title);
		query.setUrl("https://www.picard.fr/recherche?q=%1");
		query.index = 1;
		filter.setFilter(productFilter);
	}

	@Override
	public final boolean supportsFilter() {
		return true;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0]), 24, "commerce", "picard");
	}
}
