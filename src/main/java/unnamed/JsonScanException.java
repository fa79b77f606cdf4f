package unnamed;

/**
 * Raised by JsonScanner when the text is not well formed where a value is read.
 */
public class JsonScanException extends ParseException {
	private static final long serialVersionUID = 1L;

	public JsonScanException(String message) {
		super(message);
	}
}
