/*
 * Registers GALA with the site home page as its one labelled address, plus an ElementFilter over
 * anchors.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for GALA
 * 
 *
 */
public final class GalaSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static String[] feeds =  {
			"A la une", "https://www.gala.fr/",
	};
	
	/**
	 * The third array holds the single fragment 'l_actu', next to the anchor open and close pair.
	 */
	private static final ElementFilter rules =
			new ElementFilter(new String[] {"<a "}, new String[] {"</a>"}, new String[] {"l_actu"});
	
	public GalaSource() {
		super (Publication.GALA, feeds, rules);
	}
}
