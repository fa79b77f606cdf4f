/*
 * Rustica section page that passes its host and the Rustica download type to its superclass.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page de la rubrique Rustica.
 */
public final class RusticaPage extends PodcastPlayer implements Serializable {
	private static final long serialVersionUID = 1L;

	public RusticaPage(String host) {
		super(host, DownloadType.RUSTICA);
	}
}
