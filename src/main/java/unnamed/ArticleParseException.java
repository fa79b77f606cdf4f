package unnamed;

/**
 * Thrown when the article cannot be cut out of a fetched page; the message is the text shown to
 * the user.
 */
public final class ArticleParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public ArticleParseException() {
	}

	public ArticleParseException(String message) {
		super(message);
	}
}
