package unnamed;

public final class RadioNostalgie extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public RadioNostalgie(String param) {
		super();
		// Only the exact, case-sensitive value "a" sets the flag; null throws.
		loadUrlList(LinkType.SRNOSTALGIE, param.equals("a"));
	}
}
