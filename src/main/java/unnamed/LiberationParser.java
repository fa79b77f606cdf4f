/*
 * Bounds LIBERATION articles from the first '<h1' fragment. Three end fragments are listed: the
 * share-button paragraph, the article close tag and a post div.
 */
package unnamed;

import java.io.Serializable;

/**
 * Article Parser For LIBERATION
 * 
 *
 */
public final class LiberationParser extends PresseSource implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private static final ArticleBoundaries rules =
			new ArticleBoundaries(
					new String[] {"<h1"},
					new String[] {"<p class=\"entry-footer-share entry-footer-share-buttons\">", "</article>",
						"<div class=\"single post"
					}
					);
	
	public LiberationParser() {
		super(Publication.LIBERATION, rules);
	}
}
