/*
 * Configures the La Croix parser to cut articles between "<article" and "</article>", along with a
 * list of blocks to exclude.
 */
package unnamed;

import java.io.Serializable;

/**
 * journal la croix
 *
 */
public final class LaCroixArticleParser extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private final static String[] startMarkers = {"<article"};
	private final static String[] endMarkers = {"</article>"};

	/**
	 * Entries come in pairs, an opening marker followed by its closing marker. Three of the four
	 * pairs close at "</ul>".
	 */
	private final static String[] excludeMarkers = {

			"<div class=\"actions-under-image\">" , "</ul>",
			"<div class=\"vertical-social-buttons clearfix\">", "</ul>",
			"<a class=\"go-to-comments", "</a>",
			"<svg class=\"action-item", "</ul>"
	};

	public LaCroixArticleParser() {
		super(Publication.LACROIX, startMarkers, endMarkers, excludeMarkers);
	}


}
