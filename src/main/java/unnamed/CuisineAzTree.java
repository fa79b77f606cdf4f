/*
 * Declares the CuisineAZ category tree source, passing its base class the tree URL, the site name
 * and every category URL as a fixed-size list view of the array.
 */
package unnamed;

import java.util.Arrays;

/**
 * Arborescence des rayons CuisineAZ
 * 
 */
public final class CuisineAzTree extends TreeSource {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur par defaut
	 */
	public CuisineAzTree( final String selectLabel ) {
		super( selectLabel, SearchSite.CUISINEAZ_TREE.getUrl(),
			SearchSite.CUISINEAZ_TREE.getName(),
			Arrays.asList( SearchSite.RAYONS_CUISINEAZ.getUrls()) );
	}
}
