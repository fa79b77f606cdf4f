/*
 * Builds a PodcastPlayer for a given file name, fixed to the CHERIEFM download type, with no extra
 * behaviour.
 */
package unnamed;

import java.io.Serializable;

public final class CherieFmPodcast extends PodcastPlayer implements Serializable {

	private static final long serialVersionUID = 1L;

	public CherieFmPodcast(final String fileName) {
		super(fileName, DownloadType.CHERIEFM);
	}
}
