/*
 * Configures Le Parisien article extraction with start markers "!<h2" and "<h1" and the end marker
 * "</article>".
 */
package unnamed;

import java.io.Serializable;

public final class LeParisienArticles extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static final ArticleBoundaries articleRule = new ArticleBoundaries(
		new String[] {"!<h2", "<h1"}, new String[] {"</article>"});
	
	public LeParisienArticles() {
		super(Publication.LEPARISIEN, articleRule);
	}

}
