/*
 * Sets up PLEINEVIE article extraction with an ArticleBoundaries opening at "<h1 class" and
 * closing at "</article>".
 */
package unnamed;

import java.io.Serializable;

public final class PleinevieArticles extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final ArticleBoundaries boundaries = new ArticleBoundaries(
			new String[] { "<h1 class" }, new String[] { "</article>" });

	public PleinevieArticles() {
		super(Publication.PLEINEVIE, boundaries);
	}
}
