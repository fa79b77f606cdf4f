package unnamed;

public final class RadioFranceInter extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public RadioFranceInter(String param) {
		super();
		// Only the exact, case-sensitive value "a" sets the flag; null throws.
		loadUrlList(LinkType.SRI, param.equals("a"));
	}
}
