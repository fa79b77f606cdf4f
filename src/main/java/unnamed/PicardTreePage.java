package unnamed;

import java.util.Arrays;

/**
 * Picard, arborescence des rayons : chaque rayon ouvre ses catégories (PicardBrowser).
 */
public final class PicardTreePage extends TreeSource {

	private static final long serialVersionUID = 1L;

	/**
	 * @param rootUrl URL racine
	 */
	public PicardTreePage(String rootUrl) {
		super(rootUrl, ThirietSite.PICARDTREE.url, ThirietSite.PICARDTREE.title,
				Arrays.asList(ShopSource.RAYONS_PICARD.items));
	}
}
