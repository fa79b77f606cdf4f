/*
 * Detail link page tied to the audio literature download code; all of its behaviour comes from
 * PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page détail des fiches.
 */
public final class LiteratureAudioDetailPage extends PodcastLink implements Serializable {
	private static final long serialVersionUID = 1L;

	public LiteratureAudioDetailPage() {
		super(DownloadType.LITTERATUREAUDIO.code);
	}
}
