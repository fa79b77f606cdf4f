/*
 * Link page for the PCADD_DETAIL command, built for the given host; all of its behaviour comes
 * from PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * Lien de la commande PCADD_DETAIL.
 */
public final class PcAddDetailPage extends PodcastLink implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcAddDetailPage(String host) {
		super(host, DownloadType.PCADD_DETAIL.code);
	}
}
