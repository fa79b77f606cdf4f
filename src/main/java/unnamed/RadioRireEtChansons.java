package unnamed;

public final class RadioRireEtChansons extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public RadioRireEtChansons(String param) {
		super();
		// Only the exact, case-sensitive value "a" sets the flag; null throws.
		loadUrlList(LinkType.SRRIRECHANSONS, param.equals("a"));
	}
}
