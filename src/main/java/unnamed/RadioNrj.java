package unnamed;

public final class RadioNrj extends RadioChannel {

	private static final long serialVersionUID = 1L;

	public RadioNrj(String param) {
		super();
		// Only the exact, case-sensitive value "a" sets the flag; null throws.
		loadUrlList(LinkType.SRNRJ, param.equals("a"));
	}
}
