/*
 * Ties the PodcastLink base to the FIP download code and adds no behaviour of its own.
 */
package unnamed;

import java.io.Serializable;

public final class FipIndex extends PodcastLink implements Serializable {

	private static final long serialVersionUID = 1L;

	public FipIndex() {
		super(DownloadType.FIP.code);
	}
}
