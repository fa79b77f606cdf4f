/*
 * Scans Le JSL home page anchors, keeping "/202" paths and passing "commentaire", "/2019" and
 * "propos" in a fourth array.
 */
package unnamed;

import java.io.Serializable;

public final class LeJslNews extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static String[] sectionFeed = new String[] {
		"Actu", "https://www.lejsl.com",
	};
	private static final ElementFilter linkRule = new ElementFilter(
		new String[] {"<a"}, new String[] {"</a>"}, 
		new String[] {"/202"}, new String[] {"commentaire", "/2019", "propos"});

	public LeJslNews() {
		super(Publication.LEJSL, sectionFeed, linkRule);
	}

}
