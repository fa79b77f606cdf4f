/*
 * Sets up LE10SPORT article extraction with an ArticleBoundaries built from an "<article" opening
 * array and a "</article>" closing array.
 */
package unnamed;

import java.io.Serializable;

public final class Le10SportArticles extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final ArticleBoundaries boundaries = new ArticleBoundaries(new String[] { "<article" },
			new String[] { "</article>" });

	public Le10SportArticles() {
		super(Publication.LE10SPORT, boundaries);
	}
}
