/*
 * Lists a book's mp3 files as numbered listen and download entries, headed by a Synopsis link that
 * passes the first parameter to the description page. An optional second parameter names the rayon
 * to return to.
 */
package unnamed;

import java.util.ArrayList;

public final class LitteratureAudioDetail extends ListPage {        
	private static final long serialVersionUID = 1L;
	
	private String pageToken = "%1";
	private static final ElementFilter linkFilter = new ElementFilter(
					new String[] {"<a "}, new String[] {"</a>"}, 
					new String[] {".mp3"});
	
	public LitteratureAudioDetail() {
		super(CommandKind.LITTERATURE_AUDIO_DETAIL.code, 
			  CommandKind.LITTERATURE_AUDIO_DETAIL_DETAIL.code,
			  CommandKind.LITTERATURE_AUDIO.title);
		this.filter.setFilter(linkFilter);
		this.query.setUrl(this.pageToken);
		// one or two arguments: the rayon index is missing when the book comes from the search
		this.query.index = 0;
	}

	@Override
	public final boolean keepsMarkup() {
		return true;
	}

	@Override
	public final String transform(final String input) {
		this.addLabeledItem("Synopsis", this.params[0], "", 
							CommandKind.LITTERATURE_AUDIO_DESCRIPTIF.code);
		final HtmlResultParser parser 
				= new HtmlResultParser(input, this.filter, query.getUrl());
		final ArrayList<HtmlLink> results = parser.parseEntries();
		int count = 1;
		for (int index = 0; index < results.size(); ++index) {
			final HtmlLink link = results.get(index);
			String label = link.label;
			final String href = link.url.trim();
			// "Télécharger" labels carry no title, so one is built from the file name. For
			// example, ".../le-petit_prince--1.mp3" becomes "le petit prince 1".
			if (label.startsWith("T\u00e9l\u00e9charger")) {
				// derive a readable title from the file name of the link
				final int end = href.lastIndexOf("/");
				label = href.substring(end + 1);
				label = label.replace("-", " ")
									.replace("_", " ")
									.replaceAll(" +", " ")
									.replace(".mp3", 
										"");
			}
			if (super.isRawMode() || super.isMobileMode()) {
				// the player reads the address and its description
				this.addSimpleItem(count + ". Ecouter " + label, href + "!!" + label);
			}
			else {
				// Other modes get two entries per file: an in-page player link typed "v", and a PC
				// download whose argument adds the -UP option and a quoted file name built from
				// the label.
				this.addTypedItem(count + ". Ecouter " + label, 
									"ecouter?a=" + href, 
									"v");
				final String fileName = 
						TextUtils.toFileName(label + ".mp3");
				this.addLabeledItem(count + ". T\u00e9l\u00e9charger ", 
						href + " -UP" + " \""
									+ fileName + "\"", 
						"p", 
						DownloadType.PCDOWNLOAD.code);
			}
			count++;
		}
		// count started at 1 and went up once per link, so after this step it equals the number of
		// links.
		count--;
		if (super.params.length > 1) {
			int feedIndex;
			try {
				// A non-numeric rayon index falls back to 0.
				feedIndex = Integer.valueOf(super.params[1]);
			}
			catch (final NumberFormatException e) {
				feedIndex = 0;
			}
			// categories holds pairs and the name is the second of each pair: rayon 3 reads
			// element 7.
			final String listName = LitteratureAudioFeeds.categories[
												(feedIndex << 1) + 1];
			this.addLabeledItem("Retour " + listName, this.params[1], 
					"", CommandKind.LITTERATURE_AUDIO_RAYONS.code);
		}
		return formatCountMessage("msg.list.result", count);
	}
}
