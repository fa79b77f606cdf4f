/*
 * Sets up article extraction for its publication from start markers, end markers and excluded
 * blocks given to PresseSource.
 */
package unnamed;

import java.io.Serializable;

public final class PresseOceanArticle extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static final String [] startMarkers = {
		"<article",
		"[<p class=\"Texte\">"
	};
	
	private static final String [] endMarkers = {
		"#</article>"
	};
	
	/**
	 * Four opening div markers, each followed by "</div>", so entries come in opening/closing
	 * pairs.
	 */
	private static final String [] excludeMarkers = {
		" <div class=\"col-md-4\">",
		"</div>",
		"<div class=\"row actions-bar hidden-print\">",
		"</div>",
		"<div class=\"col-md-3\">",
		"</div>",
		"<div class=\"col-md-8\">",
		"</div>"
	};

	public PresseOceanArticle() {
		super(Publication.PRESSEOCEAN, startMarkers, endMarkers, excludeMarkers);
	}

}
