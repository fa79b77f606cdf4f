/*
 * Builds a PodcastPlayer for a given file name, fixed to the FRANCEBLEU download type, with no
 * extra behaviour.
 */
package unnamed;

import java.io.Serializable;

public final class FranceBleuPodcast extends PodcastPlayer implements Serializable {

	private static final long serialVersionUID = 1L;

	public FranceBleuPodcast(final String fileName) {
		super(fileName, DownloadType.FRANCEBLEU);
	}
}
