/*
 * Builds a PodcastPlayer for a given file name, fixed to the BFM download type.
 */
package unnamed;

import java.io.Serializable;

public final class BfmPodcast extends PodcastPlayer implements Serializable {

	private static final long serialVersionUID = 1L;

	public BfmPodcast(final String fileName) {
		super(fileName, DownloadType.BFM);
	}
}
