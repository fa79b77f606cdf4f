package unnamed;

/**
 * Passes the parameter and its own link type straight to the parent constructor.
 */
public final class RadioClassique extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public RadioClassique(String param) {
		super(param,LinkType.SRCL);
	}
}
