/*
 * Configures RSS01NET article extraction with "<article" and "</article>" markers and a list of
 * blocks to remove.
 */
package unnamed;

import java.io.Serializable;

public final class Rss01NetArticles extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String[] skipTags = { "<article" };
	private static final String[] divMarkers = { "</article>" };

	/**
	 * The six entries alternate an opening fragment with its closing tag: modal titles, buttons
	 * and a "bloc" div.
	 */
	private static final String[] removedBlocks = { "<p class=\"modal-title", "</p>", "<button", "</button>",
			"<div data-force-click=\"true\"  class=\"bloc\">", "</p>" };

	public Rss01NetArticles()  {
		super(Publication.RSS01NET, skipTags, divMarkers, removedBlocks);
	}
}
