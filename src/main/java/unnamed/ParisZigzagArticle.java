/*
 * Sets up article extraction for its publication from three marker lists given to PresseSource:
 * header, excluded blocks and footer.
 */
package unnamed;

import java.io.Serializable;

public final class ParisZigzagArticle extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static final String [] headerMarkers = {
		"#<h1"
	};

	/**
	 * Two markers, one for a reading-suggestion heading and one for a social panel block.
	 */
	private static final String [] excludeMarkers = {
		"À lire également",
		"<div class=\"panel_social"
	};

	/**
	 * Newsletter panel opening marker followed by "</div>".
	 */
	private static final String [] footerMarkers = {
		"<div class=\"panel panel-newsletter",
		"</div>"
	};

	public ParisZigzagArticle() {
		super(Publication.PARISZIGZAG, headerMarkers, excludeMarkers, footerMarkers);
	}

}
