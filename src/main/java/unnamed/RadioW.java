package unnamed;

public final class RadioW extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public RadioW(String param) {
		super();
		// Only the exact, case-sensitive value "a" sets the flag; null throws.
		loadUrlList(LinkType.SRW, param.equals("a"));
	}
}
