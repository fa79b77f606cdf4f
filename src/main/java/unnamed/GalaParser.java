/*
 * Bounds GALA articles by the '<article' opening fragment and the '</article>' closing tag, held
 * in one static ArticleBoundaries.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser For GALA
 * 
 *
 */
public final class GalaParser extends PresseSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final ArticleBoundaries rules =
			new ArticleBoundaries(new String[] {"<article"}, new String[] {"</article>"});
	
	public GalaParser() {
		super(Publication.GALA, rules);
	}
}
