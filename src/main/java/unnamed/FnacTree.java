package unnamed;

import java.util.Arrays;

/**
 * Fnac, arborescence des rayons : chaque rayon ouvre ses produits (FnacRayon).
 */
public final class FnacTree extends TreeSource {

	private static final long serialVersionUID = 1L;

	/**
	 * @param rootUrl URL racine
	 */
	public FnacTree(String rootUrl) {
		super(rootUrl, ThirietSite.FNAC_TREE.url, ThirietSite.FNAC_TREE.title, Arrays.asList(FnacRayon.rayons));
	}
}
