package unnamed;

/**
 * Holds the source PageRouter passes to the audio library pages ("96" codes) that take one, as
 * LitteratureAudioFeeds does.
 */
public final class TreePageFactory {
	public final String source;

	public TreePageFactory(String source) {
		this.source = source;
	}
}
