package unnamed;

/**
 * Holds the mode PageRouter passes to the radio stream lists ("sr" codes).
 */
public final class RadioSourceFactory {
	public final String mode;

	public RadioSourceFactory(String mode) {
		this.mode = mode;
	}
}
