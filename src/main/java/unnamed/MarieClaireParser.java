package unnamed;

import java.io.Serializable;

/**
 * Bounds MARIECLAIRE articles from the ArticleContent div to the '</article>' close tag, held in
 * one static ArticleBoundaries shared across instances.
 */
public final class MarieClaireParser extends PresseSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final ArticleBoundaries rules =
			new ArticleBoundaries(
					new String[] {"<div class=\"ArticleContent\">"},
					new String[] {"</article>"}
					);
	
	public MarieClaireParser() {
		super(Publication.MARIECLAIRE, rules);
	}
}
