/*
 * Configures the Capital parser to begin at "<h1" and end at "</article>". excludeMarkers holds
 * three opening/closing pairs, for the copy-link, ad-intro and placeholder blocks, all given to
 * PresseSource.
 */
package unnamed;

import java.io.Serializable;

/**
 * journal capital
 *
 */
public final class CapitalArticleParser extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private final static String[] startMarkers = {
			"<h1"
	};

	private final static String[] endMarkers = {"</article>"};


	private final static String[] excludeMarkers = {
			"<div class=\"copyLink\">", "</div>",
			"<div class=\"ads-introText ", "</div>",
			"<span class=\"placeholder-text", "</span>"};

	public CapitalArticleParser() {
		super(Publication.CAPITAL, startMarkers, endMarkers, excludeMarkers );
	}

}
