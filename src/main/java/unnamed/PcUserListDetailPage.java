/*
 * Link page for the PCUSERLISTLIST_DETAIL command, built for the given host; all of its behaviour
 * comes from PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * Lien de la commande PCUSERLISTLIST_DETAIL.
 */
public final class PcUserListDetailPage extends PodcastLink implements Serializable {
	private static final long serialVersionUID = 1L;

	public PcUserListDetailPage(String host) {
		super(host, DownloadType.PCUSERLISTLIST_DETAIL.code);
	}
}
