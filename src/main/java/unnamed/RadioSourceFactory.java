package unnamed;

/**
 * Holds the source PageRouter passes to the radio stream lists ("sr" codes).
 */
public final class RadioSourceFactory {
	public final String source;

	public RadioSourceFactory(String source) {
		this.source = source;
	}
}
