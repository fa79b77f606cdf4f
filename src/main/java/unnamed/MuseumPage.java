/*
 * Podcast player page for the museum download type, built for the given host, with inherited
 * behaviour.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page de la rubrique musée.
 */
public final class MuseumPage extends PodcastPlayer implements Serializable {
	private static final long serialVersionUID = 1L;

	public MuseumPage(String host) {
		super(host, DownloadType.MUSEE);
	}
}
