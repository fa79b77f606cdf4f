/*
 * A category tree built from the given root URL and the department root URLs held in ShopSource,
 * and every other behaviour comes from TreeSource.
 */
package unnamed;

import java.util.Arrays;

/**
 * Thiriet, arborescence
 */
public final class ThirietTreePage extends TreeSource {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur
	 * @param rootUrl URL racine
	 */
	public ThirietTreePage(String rootUrl) {
		super(rootUrl, ShopSource.THIRIETTREE.url, ShopSource.THIRIETTREE.title,
				Arrays.asList(ShopSource.RAYONS_THIRIET.rootUrl));
	}

}
