/*
 * Ties the PodcastLink base to the BFM download code and adds no behaviour of its own.
 */
package unnamed;

import java.io.Serializable;

public final class BfmIndex extends PodcastLink implements Serializable {

	private static final long serialVersionUID = 1L;

	public BfmIndex() {
		super(DownloadType.BFM.code);
	}
}
