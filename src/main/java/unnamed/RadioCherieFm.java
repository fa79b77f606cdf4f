/*
 * Loads the URL list of one radio station; a group of "a" sets loadUrlList's boolean argument.
 */
package unnamed;

public final class RadioCherieFm extends RadioChannel {

	private static final long serialVersionUID = 1L;

	public RadioCherieFm(String group) {
		loadUrlList(LinkType.SRCHERIEFM, group.equals("a"));
	}
}
