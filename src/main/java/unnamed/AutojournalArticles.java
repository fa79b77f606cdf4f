/*
 * Configures article extraction for AUTOJOURNAL by passing "<article" and "</article>" as the two
 * marker arrays to PresseSource.
 */
package unnamed;

import java.io.Serializable;

public final class AutojournalArticles extends PresseSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String[] skipTags = { "<article" };
	private static final String[] divMarkers = { "</article>" };

	public AutojournalArticles()  {
		super(Publication.AUTOJOURNAL, skipTags, divMarkers);
	}
}
