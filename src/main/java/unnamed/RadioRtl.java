package unnamed;

public final class RadioRtl extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public RadioRtl(String param) {
		super();
		// Only the exact, case-sensitive value "a" sets the flag; null throws.
		loadUrlList(LinkType.SRR, param.equals("a"));
	}
}
