package unnamed;

/**
 * Amazon : recherche de produits sur amazon.fr, chacun ouvrant sa fiche (AmazonDetail).
 */
public final class AmazonPage extends ListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the links to the product pages ("/dp/") are kept.
	 */
	private static final ElementFilter productFilter = new ElementFilter(new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "/dp/" });

	public AmazonPage() {
		super(ThirietSite.AMAZON.url, ThirietSite.AMAZON_DETAIL.url, ThirietSite.AMAZON.title);
		query.setUrl("https://www.amazon.fr/s?k=%1");
		query.index = 1;
		filter.setFilter(productFilter);
	}

	@Override
	public final boolean supportsFilter() {
		return true;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0]), 24, "commerce", "amazon");
	}
}
