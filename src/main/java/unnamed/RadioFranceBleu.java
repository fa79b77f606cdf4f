package unnamed;

public final class RadioFranceBleu extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public RadioFranceBleu(String param) {
		super();
		// Only the exact, case-sensitive value "a" sets the flag; null throws.
		loadUrlList(LinkType.SRFB, param.equals("a"));
	}
}
