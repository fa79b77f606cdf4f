/*
 * Text page whose fetched text is an RSS feed. transform parses the items against the query URL
 * and returns the content of the item whose link equals the second parameter, or an empty string
 * when none matches.
 */
package unnamed;

import java.util.List;

/**
 * 
 * Page RadioDescriptionPage.
 */

public final class RadioDescriptionPage extends AbstractTextSource{
	private static final long serialVersionUID = 1L;
	private String titleFormat = "%1";

	/**
	 * @param host Hôte approuvé.
	 *
	 */
	public RadioDescriptionPage(String host) {
		super(DownloadType.PCRADIODESCRIPTIF.code, DownloadType.PCRADIODESCRIPTIF.description + "\n");
		// The host argument is stored in mode; the "%1" query URL and index 2 are fixed here.
		this.mode = host;
		query.setUrl(titleFormat);
		query.index=2;
	}
	
	@Override
	public final String transform(final String text) {
		RssPodcastParser parser = new RssPodcastParser(text, query.getUrl());
		List<?> items = parser.parseItems(true);
		String contentText = "";
		String code = params[1];
		boolean found = false;
		// The loop stops at the first match, so when links repeat, the earliest item's content is
		// returned.
		for (int i = 0; !found && i < items.size(); i++) {
			FeedItem item = (FeedItem)items.get(i);
			if (code.equals(item.link)) {
				contentText = ((FeedItem)items.get(i)).getContent();
				found = true;
			}
		}
		return  contentText;
	}
	

}
