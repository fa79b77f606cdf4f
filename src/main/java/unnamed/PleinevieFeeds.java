/*
 * Registers PLEINEVIE with NewsSource using one feed, given as a label followed by its RSS URL.
 */
package unnamed;

import java.io.Serializable;

public final class PleinevieFeeds extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static String[] feeds = { "Actu", "https://www.pleinevie.fr/rss" };

	public PleinevieFeeds() {
		super(Publication.PLEINEVIE, feeds);
	}
}
