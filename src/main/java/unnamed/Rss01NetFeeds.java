/*
 * Registers RSS01NET with NewsSource using five feeds in a flat array that alternates a section
 * label and its RSS URL.
 */
package unnamed;

import java.io.Serializable;

public final class Rss01NetFeeds extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Index 0 "Actu" pairs with index 1, index 2 with index 3, and so on through index 9.
	 */
	private static String[] feeds = { "Actu", "https://www.01net.com/rss/actualites/",
			"Les derniers tests", "https://www.01net.com/rss/tests/les-derniers-tests/rss-derniers-tests/",
			"Les derniers produits", "https://www.01net.com/rss/actualites/produits/",
			"Les derniers logiciels", "https://www.01net.com/rss/actualites/applis-logiciels/",
			"Recherche", "https://www.01net.com/rss/actualites/science-recherche/" };

	public Rss01NetFeeds() {
		super(Publication.RSS01NET, feeds);
	}
}
