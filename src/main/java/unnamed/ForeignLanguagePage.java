package unnamed;

import java.io.Serializable;

/**
 * Page de la rubrique langues étrangères.
 */
public final class ForeignLanguagePage extends PodcastPlayer implements Serializable {
	private static final long serialVersionUID = 1L;

	public ForeignLanguagePage(String host) {
		super(host, DownloadType.LANGUEETRANGERE);
	}
}
