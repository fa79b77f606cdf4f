/*
 * Supplies a fixed podcast menu. The constructor registers its code and title with index 0.
 * transform ignores its url, adds four numbered items, each pointing at a download code, and
 * returns the count message.
 */
package unnamed;

public final class PodcastMenu extends AbstractNoXmlSource {

	private static final long serialVersionUID = 1L;

	public PodcastMenu() {
		super(DownloadType.PODCASTAUTRE_MENU.getCode(), DownloadType.PODCASTAUTRE_MENU.getTitle());
		query.index = 0;
	}

	@Override
	public final String transform(String url) {
		addLabeledItem("1"+ ". " +  DownloadType.COLLEGEDEFRANCE.getTitle(), "", "", DownloadType.COLLEGEDEFRANCE.getCode ());
		addLabeledItem("2"+ ". " +  DownloadType.FUTURA.getTitle(), "", "", DownloadType.FUTURA.getCode ());
		addLabeledItem("3"+ ". " +  DownloadType.LANGUEETRANGERE.getTitle(), "", "", DownloadType.LANGUEETRANGERE.getCode ());
		addLabeledItem("4"+ ". " +  DownloadType.RUSTICA.getTitle(), "", "", DownloadType.RUSTICA.getCode ());
		// The literal 4 must match the number of items added above.
		return formatCountMessage("msg.list.podcast", 4);
	}
}
