package unnamed;

/**
 * Thiriet : les produits d'un rayon ; params[0] est le numéro du rayon dans
 * ShopSource.RAYONS_THIRIET, comme ThirietTreePage le donne. Chaque produit ouvre sa fiche
 * (ThirietProductPage).
 */
public final class ThirietRayon extends ListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * The product blocks, as in ThirietSearchPage.
	 */
	private static final ElementFilter productBlockPattern = new ElementFilter(
			new String[]{ "<div class=\"product-block", "<div class=\"col-12 col-md-6 col-lg-4\">", "<div class=\"product-block hover-one   b-light-purple" },
			new String[]{"</a>"});

	public ThirietRayon() {
		super(ShopSource.THIRIET_RAYON.url, ShopSource.THIRIET_RAYON_DETAIL.url, ShopSource.THIRIET_RAYON.title);
		query.setUrl(ShopSource.RAYONS_THIRIET.rootUrl[0]);
		query.index = 1;
		filter.setFilter(productBlockPattern);
	}

	/**
	 * A number out of the list, or not a number, opens the first rayon.
	 */
	@Override
	public final void setParams(String[] args) throws ArgumentCountException {
		if (args.length > 0) {
			String[] rayons = ShopSource.RAYONS_THIRIET.rootUrl;
			int index = 0;
			try {
				index = Integer.valueOf(args[0].trim());
			} catch (NumberFormatException e) {
				index = 0;
			}
			if (index < 0 || index >= rayons.length / 2) {
				index = 0;
			}
			query.setUrl(rayons[index * 2]);
			pageInfo.title = rayons[index * 2 + 1] + " - " + ShopSource.THIRIET_RAYON.title;
		}
		super.setParams(args);
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(query.getUrl()), 24, "commerce", "thirietr");
	}
}
