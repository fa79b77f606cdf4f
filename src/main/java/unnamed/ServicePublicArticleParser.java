/*
 * Parses service-public pages from "<h1" to "</article>", excluding button and figcaption blocks.
 * It passes Site.SERVICEPUBLIC_RSS to PresseSource rather than a Publication constant.
 */
package unnamed;

import java.io.Serializable;

/**
 * journal service public
 *
 */
public final class ServicePublicArticleParser extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private final static String[] startMarkers = {"<h1"};
	private final static String[] endMarkers = {"</article>"};
	private final static String[] excludeMarkers = {"<button", "</button>",
			"<figcaption", "</figcaption>"
			};

	public ServicePublicArticleParser() {
		super(Site.SERVICEPUBLIC_RSS, startMarkers, endMarkers, excludeMarkers);
	}


}
