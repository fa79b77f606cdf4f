package unnamed;

import java.io.Serializable;

/**
 * Podcast player bound to DownloadType.FRANCECULTURE; behaviour comes from PodcastPlayer.
 */
public final class FranceCulturePodcast extends PodcastPlayer implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public FranceCulturePodcast(final String fileName) {
		super(fileName, DownloadType.FRANCECULTURE);
	}	
}
