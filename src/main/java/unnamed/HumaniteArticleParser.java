/*
 * Sets up the Humanité parser with "<article" as its only start marker and "</article>" as its
 * only end marker, for PresseSource.
 */
package unnamed;

import java.io.Serializable;

/**
 * journal humanite
 *
 */
public final class HumaniteArticleParser extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private final static String[] startMarkers = {"<article"};
	private final static String[] endMarkers = {"</article>"};

	public HumaniteArticleParser() {
		super(Publication.HUMANITE, startMarkers, endMarkers);
	}

}
