package unnamed;

/**
 * Holds the mode PageRouter passes to the audio library pages ("96" codes) that take one, as
 * LitteratureAudioFeeds does.
 */
public final class TreePageFactory {
	public final String mode;

	public TreePageFactory(String mode) {
		this.mode = mode;
	}
}
