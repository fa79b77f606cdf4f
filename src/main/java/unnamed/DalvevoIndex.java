package unnamed;

import java.io.Serializable;

/**
 * Podcast link index under the DALVEVO prefix; no behaviour of its own.
 */
public final class DalvevoIndex extends PodcastLink implements Serializable {

	private static final long serialVersionUID = 1L;

	public DalvevoIndex() {
		super(DownloadType.DALVEVO.code);
	}
}
