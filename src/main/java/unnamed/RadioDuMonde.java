package unnamed;

public final class RadioDuMonde extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public RadioDuMonde(String param) {
		super();
		// Only the exact, case-sensitive value "a" sets the flag; null throws.
		loadUrlList(LinkType.SRW, param.equals("a"));
	}
}
