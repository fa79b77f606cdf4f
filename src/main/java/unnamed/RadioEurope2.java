package unnamed;

/**
 * Passes the parameter and its own link type straight to the parent constructor.
 */
public final class RadioEurope2 extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public RadioEurope2(String param) {
		super(param,LinkType.SREUROPE2);
	}
}
