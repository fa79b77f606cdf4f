/*
 * Builds the Atlantico headline list from the home page. An ElementFilter keeps "<a" … "</a>"
 * elements and passes "article" as its third argument. The constructor enables query and sets
 * useLinkText.
 */
package unnamed;

import java.io.Serializable;

/**
 * rss atlantico
 */
public final class AtlanticoRssFeed extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static String[] feedInfo = {"Actu", "https://www.atlantico.fr/"};

	private static final ElementFilter filter = new ElementFilter(
			new String[] {"<a",},
			new String[] {"</a>"},
			new String[] {"article"});

	/**
	 * constructor
	 */
	public AtlanticoRssFeed() {

		super(Publication.ATLANTICO, feedInfo, filter);



		query.enabled = true;

		useLinkText = true;

	}

}
