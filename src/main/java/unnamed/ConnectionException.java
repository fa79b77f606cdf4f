package unnamed;

/**
 * Thrown when a site cannot be reached or gives back nothing usable, and for input the request
 * cannot be sent with. Unchecked, so callers may catch it around any fetch.
 */
public final class ConnectionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ConnectionException() {
		super("Le site ne répond pas, veuillez réessayer plus tard.");
	}

	public ConnectionException(String message) {
		super(message);
	}
}
