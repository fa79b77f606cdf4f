/*
 * Wraps PodcastLink for the given user, passing the PCDOWNLOAD download type code as the second
 * argument.
 */
package unnamed;

import java.io.Serializable;

/**
 * logiciels pour PC
 */
public final class PcDownloadSource extends PodcastLink implements Serializable {

	private static final long serialVersionUID = 1L;

	public PcDownloadSource(String user) {
		super(user, DownloadType.PCDOWNLOAD.code);

	}

}
