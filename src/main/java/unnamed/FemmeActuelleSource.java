/*
 * Registers FEMMEACTUELLE with ten labelled addresses and an ElementFilter over anchors. Only the
 * first address is a feed URL; the other nine point at section pages on the site.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for Le FemmeActuelle
 * 
 *
 */
public final class FemmeActuelleSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static String[] feeds =  {
			"A la une", "https://feed.prismamediadigital.com/v1/fac/rss",
			"Actu", "https://www.femmeactuelle.fr/actu",
			"Mode", "https://www.femmeactuelle.fr/mode",
			"Beauté", "https://www.femmeactuelle.fr/beaute",
			"Déco", "https://www.femmeactuelle.fr/deco",
			"Amour", "https://www.femmeactuelle.fr/amour",
			"Enfant", "https://www.femmeactuelle.fr/enfant",
			"Culture", "https://www.femmeactuelle.fr/culture",
			"Voyage", "https://www.femmeactuelle.fr/voyage",
			"Jardin", "https://www.femmeactuelle.fr/jardin"
	};
	
	/**
	 * Pairs the articleCard-link anchor opening with the closing '</a>' tag.
	 */
	private static final ElementFilter rules =
			new ElementFilter(new String[] {"<a class=\"articleCard-link"}, new String[] {"</a>"});
	
	public FemmeActuelleSource() {
		super (Publication.FEMMEACTUELLE, feeds, rules);
	}
}
