/*
 * Sets up the La Tribune Dimanche parser from "<article" to "</article>", skipping the share list
 * between "<ul class="block-share">" and "</ul>". query.enabled is set true after construction.
 */
package unnamed;

import java.io.Serializable;

/**
 * journal tribune dimanche
 *
 */
public final class LaTribuneDimancheArticleParser extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private final static String[] startMarkers = {"<article"};
	private final static String[] endMarkers = {"</article>"};
	private final static String[] excludeMarkers = {"<ul class=\"block-share\">", "</ul>"};


	public LaTribuneDimancheArticleParser() {
		super(Publication.LATRIBUNEDIMANCHE, startMarkers, endMarkers, excludeMarkers);

		query.enabled = true;
	}

}
