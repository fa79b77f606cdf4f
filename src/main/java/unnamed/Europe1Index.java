/*
 * Ties the PodcastLink base to the EUROPE1 download code and adds no behaviour of its own.
 */
package unnamed;

import java.io.Serializable;

public final class Europe1Index extends PodcastLink implements Serializable {

	private static final long serialVersionUID = 1L;

	public Europe1Index() {
		super(DownloadType.EUROPE1.code);
	}

}
