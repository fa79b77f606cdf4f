/*
 * Builds a PodcastPlayer for a given file name, fixed to the FIP download type.
 */
package unnamed;

import java.io.Serializable;

public final class FipPodcast extends PodcastPlayer implements Serializable {

	private static final long serialVersionUID = 1L;

	public FipPodcast(final String fileName) {
		super(fileName, DownloadType.FIP);
	}
}
