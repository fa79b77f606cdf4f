package unnamed;

/**
 * Thrown when a JSON or text answer cannot be read as expected. Unchecked, so a scan can be
 * wrapped in a try block or left to the caller's catch (Exception).
 */
public class ParseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ParseException() {
	}

	public ParseException(String message) {
		super(message);
	}
}
