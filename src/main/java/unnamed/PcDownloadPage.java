/*
 * Link page for the PCDOWNLOAD command, built for the given host; all of its behaviour comes from
 * PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * Lien de la commande PCDOWNLOAD.
 */
public final class PcDownloadPage extends PodcastLink implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcDownloadPage(String host) {
		super(host, DownloadType.PCDOWNLOAD.code);
	}
}
