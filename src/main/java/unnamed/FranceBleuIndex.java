/*
 * Ties the PodcastLink base to the FRANCEBLEU download code and adds nothing else.
 */
package unnamed;

import java.io.Serializable;

public final class FranceBleuIndex extends PodcastLink implements Serializable {

	private static final long serialVersionUID = 1L;

	public FranceBleuIndex() {
		super(DownloadType.FRANCEBLEU.code);
	}

}
