/*
 * Offers the La Croix section pages as feeds. Each is parsed with an ElementFilter that starts at
 * an "<article class="article-block " element and ends at "</a>".
 */
package unnamed;

import java.io.Serializable;

/**
 * rss la croix
 */
public final class LaCroixRssFeed extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds eight pairs, one per section. Each label sits at an even index and its URL at the next
	 * odd index.
	 */
	private static String[] sources = new String[] {
			"France", "http://www.la-croix.com/France",
			"Monde", "http://www.la-croix.com/Monde",
			"Economie", "http://www.la-croix.com/Economie",
			"Religion", "http://www.la-croix.com/Religion",
			"Culture", "http://www.la-croix.com/Culture",
			"Sciences et éthique", "http://www.la-croix.com/Sciences-et-ethique",
			"Famille", "http://www.la-croix.com/Famille",
			"Débats", "http://www.la-croix.com/Debats"
	};

	private static final ElementFilter filter = new ElementFilter(
			new String[] { "<article class=\"article-block ", },
							new String[] { "</a>" });

	/**
	 * constructor
	 */
	public LaCroixRssFeed() {

		super(Publication.LACROIX, sources, filter);

	}

}
