/*
 * Configures Le JDC article extraction from the "contenu" div up to the tags list, which serves as
 * end marker.
 */
package unnamed;

import java.io.Serializable;

public final class LeJdcArticles extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static final ArticleBoundaries articleRule = new ArticleBoundaries(
		new String[] {"<div class=\"contenu\">"},
		new String[] {"<ul class=\"c-tags list-inline\">"});

	public LeJdcArticles() {
		super(Publication.LEJDC, articleRule);
	}

}
