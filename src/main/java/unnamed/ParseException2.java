package unnamed;

/**
 * Thrown when the article cannot be cut out of a fetched page; the message is the text shown to
 * the user.
 */
public final class ParseException2 extends Exception {

	private static final long serialVersionUID = 1L;

	public ParseException2() {
	}

	public ParseException2(String message) {
		super(message);
	}
}
