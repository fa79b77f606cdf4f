/*
 * Binds the AFP publication to a single start marker, "<article", and a single end marker,
 * "</article>", which are handed unchanged to PresseSource.
 */
package unnamed;

import java.io.Serializable;

/**
 * journal afp
 *
 */
public final class AfpArticleParser extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private final static String[] startMarkers = {"<article"};
	private final static String[] endMarkers = {"</article>"};

	public AfpArticleParser() {
		super(Publication.AFP, startMarkers, endMarkers);
	}

}
