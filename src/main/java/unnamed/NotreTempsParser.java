/*
 * Bounds NOTRETEMPS articles by '<article' and '</article>', held in one static ArticleBoundaries
 * that every parser instance shares.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser For NOTRETEMPS
 * 
 *
 */
public final class NotreTempsParser extends PresseSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private final static ArticleBoundaries rules =
			new ArticleBoundaries(new String[] {"<article"}, new String[] {"</article>"});
	
	public NotreTempsParser() {
		super(Publication.NOTRETEMPS, rules);
	}
}
