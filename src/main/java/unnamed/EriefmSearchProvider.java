package unnamed;

public final class EriefmSearchProvider extends RadioChannel {

	private static final long serialVersionUID = 1L;

	public EriefmSearchProvider(String group) {
		// Only "a" passes true. Any other group passes false, and null throws.
		loadUrlList(LinkType.SRCHERIEFM, group.equals("a"));
	}
}
