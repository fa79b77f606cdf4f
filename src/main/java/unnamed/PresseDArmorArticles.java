/*
 * Sets up article extraction for its publication with an ArticleBoundaries range from "<article"
 * to "</article>".
 */
package unnamed;

import java.io.Serializable;

public final class PresseDArmorArticles extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static final ArticleBoundaries articleRange = new ArticleBoundaries(
				new String[] {"<article"},
				new String[] {"</article>"}
			);

	public PresseDArmorArticles() {
		super(Publication.PRESSEDARMOR, articleRange);
	}

}
