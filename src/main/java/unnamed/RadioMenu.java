/*
 * Supplies a fixed radio station menu. The constructor registers the menu's code and title and
 * sets the query index to 0. transform ignores its url argument and adds one labeled item per
 * station, using the title as the numbered label and the download code as the target. It then
 * returns a count message built from the number of items added.
 */
package unnamed;

public final class RadioMenu extends AbstractNoXmlSource {

	private static final long serialVersionUID = 1L;

	public RadioMenu() {
		super(DownloadType.MENU_RADIO.getCode(), DownloadType.MENU_RADIO.getTitle());
		query.index = 0;
	}

	@Override
	public final String transform(String url) {
		 // The counter is incremented before each item, so the labels run from 1 to 22. Its final
		 // value is passed to formatCountMessage, which keeps the numbering and the count in step
		 // when a line is added or removed.
		 int linkcnt = 0 ;
		addLabeledItem(++linkcnt + ". " +DownloadType.BFM.getTitle(), "", "",DownloadType.BFM.getCode());
		addLabeledItem(++linkcnt + ". " + DownloadType.FRANCEBLEU.getTitle(), "", "",DownloadType.FRANCEBLEU.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.CHERIEFM.getTitle(), "", "",DownloadType.CHERIEFM.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.FRANCECULTURE.getTitle(), "", "",DownloadType.FRANCECULTURE.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.EUROPE1.getTitle(), "", "",DownloadType.EUROPE1.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.FIP.getTitle(), "", "",DownloadType.FIP.getCode());
		addLabeledItem(++linkcnt + ". " + DownloadType.FRANCEINFO.getTitle(), "", "",DownloadType.FRANCEINFO.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.FRANCEINTER.getTitle(), "", "",DownloadType.FRANCEINTER.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.FRANCEMUSIQUE.getTitle(), "", "",DownloadType.FRANCEMUSIQUE.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.MRADIO.getTitle(), "", "",DownloadType.MRADIO.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.NOSTALGIE.getTitle(), "", "",DownloadType.NOSTALGIE.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.NRJ.getTitle(), "", "",DownloadType.NRJ.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.RADIOCLASSIQUE.getTitle(), "", "",DownloadType.RADIOCLASSIQUE.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.RADIONOTREDAME.getTitle(), "", "",DownloadType.RADIONOTREDAME.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.RCF.getTitle(), "", "",DownloadType.RCF.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.RFI.getTitle(), "", "",DownloadType.RFI.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.RIREETCHANSONS.getTitle(), "", "",DownloadType.RIREETCHANSONS.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.RMC.getTitle(), "", "",DownloadType.RMC.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.RTL.getTitle(), "", "",DownloadType.RTL.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.RTL2.getTitle(), "", "",DownloadType.RTL2.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.SUDRADIO.getTitle(), "", "",DownloadType.SUDRADIO.getCode());
		addLabeledItem(++linkcnt + ". " +  DownloadType.VIVREFM.getTitle(), "", "",DownloadType.VIVREFM.getCode());
		// Reuses the "msg.list.podcast" key of the podcast menu, with the counted total of 22.
		return formatCountMessage("msg.list.podcast", linkcnt);
	}
}
