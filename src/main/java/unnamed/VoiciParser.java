/*
 * Bounds VOICI articles from the articleMain div to '</article>', using one static
 * ArticleBoundaries shared by all parser instances.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser For VoiciMagazine
 * 
 *
 */
public final class VoiciParser extends PresseSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final ArticleBoundaries rules =
			new ArticleBoundaries(
					new String[] {"<div class=\"articleMain"},
					new String[] {"</article>"});
	
	public VoiciParser() {
		super(Publication.VOICI, rules);
	}
}
