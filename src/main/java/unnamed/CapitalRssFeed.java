/*
 * Builds the Capital headline list from the home page, using an ElementFilter that opens at
 * "<article" and closes at "</a>", passed to NewsSource.
 */
package unnamed;

import java.io.Serializable;

/**
 * rss capital
 */
public final class CapitalRssFeed extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static String[] feedInfo = {"Actu", "https://www.capital.fr"};

	private static final ElementFilter filter = new ElementFilter(
			new String[] {"<article"},
			new String[] {"</a>"} );

	public CapitalRssFeed() {

		super(Publication.CAPITAL, feedInfo, filter);
	}

}
