package unnamed;

import java.io.Serializable;

/**
 * Page de la rubrique littérature audio.
 */
public final class LiteratureAudioPage extends PodcastPlayer implements Serializable {
	private static final long serialVersionUID = 1L;

	public LiteratureAudioPage(String host) {
		super(host, DownloadType.LITTERATUREAUDIO);
	}
}
