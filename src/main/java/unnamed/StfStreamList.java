package unnamed;

/**
 * Live TV channel list (code "srtf"): the streams read from the STF url file.
 */
public final class StfStreamList extends RadioChannel {
	private static final long serialVersionUID = 1L;

	public StfStreamList() {
		super();
		loadUrlList(LinkType.STF, false);
	}
}
