/*
 * Sets up SCIENCEAVENIR article extraction with an ArticleBoundaries built from an "<article"
 * opening array and a "</article>" closing array.
 */
package unnamed;

import java.io.Serializable;

public final class ScienceEtAvenirArticles extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final ArticleBoundaries boundaries = new ArticleBoundaries(
			new String[] { "<article" }, new String[] { "</article>" });

	public ScienceEtAvenirArticles() {
		super(Publication.SCIENCEAVENIR, boundaries);
	}
}
