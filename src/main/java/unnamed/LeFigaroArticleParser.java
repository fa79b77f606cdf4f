/*
 * Configures the Le Figaro parser between "<article" and "</article>". It excludes three blocks:
 * the metadata list, the "Publicité" label and the share-tools list, each given as an
 * opening/closing pair.
 */
package unnamed;

import java.io.Serializable;

/**
 * journal figaro
 *
 */
public final class LeFigaroArticleParser extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private final static String[] startMarkers = {"<article"};
	private final static String[] endMarkers = {"</article>"};
	private final static String[] excludeMarkers = {

			"<ul class=\"fig-metas", "</ul>",
			"<small>Publicité", "</small>",
			"<ul class=\"fig-share-tools__list", "</ul>"
	};

	public LeFigaroArticleParser() {
		super(Publication.LEFIGARO, startMarkers, endMarkers, excludeMarkers);
	}

}
