/*
 * Builds a PodcastPlayer for a given file name, fixed to the EUROPE1 download type.
 */
package unnamed;

import java.io.Serializable;

public final class Europe1Podcast extends PodcastPlayer implements Serializable {

	private static final long serialVersionUID = 1L;

	public Europe1Podcast(final String fileName) {
		super(fileName, DownloadType.EUROPE1);
	}
}
