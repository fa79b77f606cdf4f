/*
 * Reads Humanité links from its RSS address through an ElementFilter on "<a" … "</a>" elements.
 * Five section path fragments go in as the third argument, and useLinkText is set after
 * construction.
 */
package unnamed;

import java.io.Serializable;

/**
 * rss humanite
 */
public final class HumaniteRssFeed extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static String[] feedInfo = {"Actu", "https://www.humanite.fr/rss/actu.rss"};

	private static final ElementFilter filter = new ElementFilter(
			new String[] {"<a",},
			new String[] {"</a>"},
			new String[] {
					"politique/",
					"monde/",
					"savoir/",
					"societe/",
					"economie/"});

	/**
	 * constructor
	 */
	public HumaniteRssFeed() {

		super(Publication.HUMANITE, feedInfo, filter);

		useLinkText = true;
	}

}
