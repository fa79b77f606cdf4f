/*
 * Configures the Slate parser with an ArticleBoundaries that starts at "<article" and ends at the
 * "!"-prefixed "</article>" marker, passed to PresseSource.
 */
package unnamed;

import java.io.Serializable;

/**
 * parse journal slate
 *
 */
public final class SlateArticleParser extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private final static ArticleBoundaries ab = new ArticleBoundaries(

			new String[]
					{"<article"},

			new String[]
					{"!</article>"}
			);

	public SlateArticleParser() {
		super(Publication.SLATE, ab);

	}

}
