package unnamed;

public final class RadioFranceInternationale extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public RadioFranceInternationale(String param) {
		super();
		// Only the exact, case-sensitive value "a" sets the flag; null throws.
		loadUrlList(LinkType.SRI, param.equals("a"));
	}
}
