/*
 * Sets up article extraction for its publication with an ArticleBoundaries range from the "<h1"
 * marker to "</article>", adding nothing else to PresseSource.
 */
package unnamed;

import java.io.Serializable;

public final class ParisNormandieArticles extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final ArticleBoundaries articleRange = new ArticleBoundaries(
			new String[] {"<h1"},
			new String[] {"</article>"}
			);

	public ParisNormandieArticles() {
		super(Publication.PARISNORMANDIE, articleRange);
	}

}
