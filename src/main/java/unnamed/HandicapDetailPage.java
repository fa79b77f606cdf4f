/*
 * Detail link page tied to the handicap download code, built for the given host; all other
 * behaviour is inherited.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page détail des fiches.
 */
public final class HandicapDetailPage extends PodcastLink implements Serializable {
	private static final long serialVersionUID = 1L;

	public HandicapDetailPage(String host) {
		super(host, DownloadType.HANDICAP.code);
	}
}
