package unnamed;

import java.io.Serializable;

/**
 * Podcast link index under the FRANCECULTURE prefix; no behaviour of its own.
 */
public final class FranceCulturePodcastLink extends PodcastLink implements Serializable {

	private static final long serialVersionUID = 1L;

	public FranceCulturePodcastLink() {
		super(DownloadType.FRANCECULTURE.code);
	}
}
