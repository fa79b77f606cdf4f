/*
 * Podcast link whose kind is the FUTURA download code followed by "d".
 */
package unnamed;

import java.io.Serializable;

public final class FuturaStyle extends PodcastLink implements Serializable {

	private static final long serialVersionUID = 1L;

	public FuturaStyle(String url) {
		
	    super(url, DownloadType.FUTURA.code + "d");
	}
}
