/*
 * Detail link page tied to the museum download code; all of its behaviour comes from PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page détail des fiches.
 */
public final class MuseumDetailPage extends PodcastLink implements Serializable {
	private static final long serialVersionUID = 1L;

	public MuseumDetailPage() {
		super(DownloadType.MUSEE.code);
	}
}
