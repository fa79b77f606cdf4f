package unnamed;

/**
 * Thiriet : les produits d'un rayon ; params[0] est le numéro du rayon dans
 * ShopSource.RAYONS_THIRIET, comme ThirietTreePage le donne. Chaque produit ouvre sa fiche
 * (ThirietProductPage).
 */
public final class ThirietRayon extends ShelfListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * The product blocks, as in ThirietSearchPage.
	 */
	private static final ElementFilter productBlockPattern = new ElementFilter(
			new String[]{ "<div class=\"product-block", "<div class=\"col-12 col-md-6 col-lg-4\">", "<div class=\"product-block hover-one   b-light-purple" },
			new String[]{"</a>"});

	public ThirietRayon() {
		super(ShopSource.THIRIET_RAYON.url, ShopSource.THIRIET_RAYON_DETAIL.url, ShopSource.THIRIET_RAYON.title,
				ShopSource.RAYONS_THIRIET.rootUrl, productBlockPattern, "thirietr");
	}
}
