package unnamed;

/**
 * Passes the parameter and its own link type straight to the parent constructor.
 */
public final class RadioFrance extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public RadioFrance(String param) {
		super(param,LinkType.SRF);
	}
}
