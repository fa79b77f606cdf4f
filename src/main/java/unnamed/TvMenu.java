/*
 * Supplies a fixed TV menu. The constructor registers the menu's code and title, and transform
 * ignores its url, adds nine numbered items pointing at download codes, and returns the count
 * message.
 */
package unnamed;

public final class TvMenu extends AbstractNoXmlSource {
	
	private static final long serialVersionUID = 1L;
	
	public TvMenu() {
		super(DownloadType.TV_MENU.getCode(), DownloadType.TV_MENU.getTitle());
		query.index = 0;
	}
	
	@Override
	public final String transform(String url) {
		addLabeledItem("1"+ ". " +  DownloadType.TVNOUVEAUTES.getTitle(), "", "", DownloadType.TVNOUVEAUTES.getCode ());
		addLabeledItem("2"+ ". " +  DownloadType.TVBFM.getTitle(), "", "", DownloadType.TVBFM.getCode ());
		addLabeledItem("3"+ ". " +  DownloadType.TVCNEWS.getTitle(), "", "", DownloadType.TVCNEWS.getCode ());
		addLabeledItem("4"+ ". " +  DownloadType.TVLEQUIPE.getTitle(), "", "", DownloadType.TVLEQUIPE.getCode ());
		addLabeledItem("5"+ ". " +  DownloadType.TVEUROSPORT.getTitle(), "", "", DownloadType.TVEUROSPORT.getCode ());
		addLabeledItem("6"+ ". " +  DownloadType.TVFRANCETELEVISION.getTitle(), "", "", DownloadType.TVFRANCETELEVISION.getCode ());
		addLabeledItem("7"+ ". " +  DownloadType.TVKTO.getTitle(), "", "", DownloadType.TVKTO.getCode ());
		addLabeledItem("8"+ ". " +  DownloadType.TVLCI.getTitle(), "", "", DownloadType.TVLCI.getCode ());
		addLabeledItem("9"+ ". " +  DownloadType.TVTF1.getTitle(), "", "", DownloadType.TVTF1.getCode ());
		// The labels "1" to "9" and this count of 9 are literals, so adding an item means updating
		// both by hand.
		return formatCountMessage("msg.list.podcast", 9);
	}
}
