/*
 * Configures Le Progrès article extraction with an ArticleBoundaries rule from "<article" to
 * "</article>".
 */
package unnamed;

import java.io.Serializable;

public final class LeProgresArticles extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static final ArticleBoundaries articleRule = new ArticleBoundaries(
		new String[] {"<article"}, new String[] {"</article>"});

	public LeProgresArticles() {
		super(Publication.LEPROGRES, articleRule);
	}

}
