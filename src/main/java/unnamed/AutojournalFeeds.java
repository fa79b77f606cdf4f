/*
 * Registers AUTOJOURNAL with NewsSource using one feed, given as a label followed by its RSS URL.
 */
package unnamed;

import java.io.Serializable;

public final class AutojournalFeeds extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static String[] feeds = { "Actu", "https://news.autojournal.fr/rss.xml" };

	public AutojournalFeeds() {
		super(Publication.AUTOJOURNAL, feeds);
	}
}
