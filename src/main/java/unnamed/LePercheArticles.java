/*
 * Hands PresseSource an ArticleBoundaries rule from "<article" to "</article>" for the LEPERCHE
 * publication.
 */
package unnamed;

import java.io.Serializable;

/** Retrieves articles from Actu.fr Le Perche page */
public final class LePercheArticles extends PresseSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static final ArticleBoundaries articleRule = new ArticleBoundaries(
		new String[] {"<article"}, new String[] {"</article>"});
	
	public LePercheArticles() {
		super(Publication.LEPERCHE, articleRule);
	}

}
