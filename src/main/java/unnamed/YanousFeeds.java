/*
 * Registers YANOUS with NewsSource using one feed, given as a label followed by its URL.
 */
package unnamed;

import java.io.Serializable;

public final class YanousFeeds extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static String[] feeds = { "Actu", "https://www.yanous.com/feed" };

	public YanousFeeds() {
		super(Publication.YANOUS, feeds);
	}
}
