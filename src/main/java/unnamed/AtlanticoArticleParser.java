/*
 * Parses Atlantico articles with an ArticleBoundaries that starts at "<time " and may end at
 * either of two markers. query.enabled is switched on after construction.
 */
package unnamed;

import java.io.Serializable;

/**
 * journal atlantico
 *
 */
public final class AtlanticoArticleParser extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private final static ArticleBoundaries filter = new ArticleBoundaries(

			new String[]
					{"<time "},

			new String[]
					{"!Le sujet vous ",
					 "</article>"}
			);

	public AtlanticoArticleParser() {
		super(Publication.ATLANTICO, filter);

		query.enabled = true;
	}


}
