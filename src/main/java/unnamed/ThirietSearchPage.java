/*
 * Search page: the query URL carries %1, the argument, as the search text. Result blocks run from
 * any of three product-block openings up to the next "</a>". getCode reports the department code
 * rather than the search code.
 */
package unnamed;

import java.io.Serializable;

/**
 * Thiriet : recherche
 */
public final class ThirietSearchPage extends ListPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final ElementFilter productBlockPattern = new ElementFilter(
			new String[]{ "<div class=\"product-block", "<div class=\"col-12 col-md-6 col-lg-4\">", "<div class=\"product-block hover-one   b-light-purple" },
			new String[]{"</a>"});

	/**
	 * Constructeur
	 */
	public ThirietSearchPage() {
		super(ShopSource.THIRIET_RECHERCHE.url, ShopSource.THIRIET_RAYON_DETAIL.url, ShopSource.THIRIET_RECHERCHE.title);
		query.setUrl("https://livraison.thiriet.com/resultats-de-recherche/resultats,180,1171.html?reset=1&text_search=%1");
		filter.setFilter(productBlockPattern);
	}

	@Override
	public String getCode() {
		return ShopSource.THIRIET_RAYON.url;
	}

}
