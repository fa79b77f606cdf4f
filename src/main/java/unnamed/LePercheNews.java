/*
 * Scans one actu.fr page for links whose start is "<article" or an "ac-preview-article" list item,
 * ending at "</a>".
 */
package unnamed;

import java.io.Serializable;

/** Retrieves links from Actu.fr Le Perche page */
public final class LePercheNews extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;
	private static String[] sectionFeed = new String[] {
		"A la une", "https://actu.fr/le-perche/",
	};
	private static final ElementFilter linkRule = new ElementFilter(
		new String[] {"<article", "<li class=\"ac-preview-article"}, new String[] {"</a>"});
		
	public LePercheNews() {
		super(Publication.LEPERCHE, sectionFeed, linkRule);
	}

}
