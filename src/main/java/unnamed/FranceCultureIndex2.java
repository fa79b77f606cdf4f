package unnamed;

import java.io.Serializable;

/**
 * Podcast link index under the FRANCECULTURE prefix; no behaviour of its own.
 */
public final class FranceCultureIndex2 extends PodcastLink implements Serializable {

	private static final long serialVersionUID = 1L;

	public FranceCultureIndex2() {
		super(DownloadType.FRANCECULTURE.prefix);
	}
}
