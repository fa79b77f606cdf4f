package unnamed;

/**
 * Adds nothing to its parent except the serialization version.
 */
public final class RadioDefault extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
}
