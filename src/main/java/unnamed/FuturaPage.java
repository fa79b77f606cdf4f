/*
 * Podcast player page for the Futura download type that turns text cleaning off and supplies a
 * newly built CacheEntry as its options.
 */
package unnamed;

import java.io.Serializable;

/**
 * Page de la rubrique Futura.
 */
public final class FuturaPage extends PodcastPlayer implements Serializable {
	private static final long serialVersionUID = 1L;

	public FuturaPage(String host) {
		super(host, DownloadType.FUTURA);
	}

	@Override
	public final boolean shouldCleanText() {
		return false;
	}
	
	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry();
	}
}
