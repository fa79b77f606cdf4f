package unnamed;

public final class RadioRtlChansons extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public RadioRtlChansons(String param) {
		super();
		// Only the exact, case-sensitive value "a" sets the flag; null throws.
		loadUrlList(LinkType.SRRIRECHANSONS, param.equals("a"));
	}
}
