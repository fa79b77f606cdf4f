/*
 * Ties the PodcastLink base to the CHERIEFM download code and adds nothing else.
 */
package unnamed;

import java.io.Serializable;

public final class CherieFmIndex extends PodcastLink implements Serializable {

	private static final long serialVersionUID = 1L;

	public CherieFmIndex() {
		super(DownloadType.CHERIEFM.code);
	}

}
