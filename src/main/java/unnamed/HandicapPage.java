/*
 * Podcast player page for the handicap download type, built for the given host, that turns off
 * text cleaning.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page de la rubrique handicap.
 */
public final class HandicapPage extends PodcastPlayer implements Serializable {
	private static final long serialVersionUID = 1L;

	public HandicapPage(String host) {
		super(host, DownloadType.HANDICAP);
	}


	@Override
	public final boolean shouldCleanText() {
		return false;
	}
}
