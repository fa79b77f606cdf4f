/*
 * Sets up article extraction for its publication from three marker lists given to PresseSource:
 * the article block, the tag list and the social share list.
 */
package unnamed;

import java.io.Serializable;

public final class RepubliqueCentreArticleContent extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String [] articleMarkers = {
		"<div class=\"b-article"
	};

	private static final String [] tagMarkers = {
		"<ul class=\"c-tags list-inline"
	};

	/**
	 * Opening marker of the social list followed by its closing "</ul>".
	 */
	private static final String [] socialMarkers = {
		"<ul class=\"c-social list-inline\">",
		"</ul>"
	};

	public RepubliqueCentreArticleContent() {
		super(Publication.REPUBLIQUECENTRE, articleMarkers, tagMarkers, socialMarkers);
	}

}
