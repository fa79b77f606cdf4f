/*
 * Lists the YouTube videos saved for the current host. transform loads the stored feed and adds
 * each entry as a "v" item, with its tag as the name and the service URL plus its id as the link.
 * It returns a count message, or a fixed empty-list text when there are none.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;

public final class YoutubePlaylistPage extends ListPage implements Serializable {
	private static final long serialVersionUID = 1L;

	public YoutubePlaylistPage() {
		super(LinkType.YOUTUBE_PLAYLIST.code, LinkType.YOUTUBE_DETAIL.code,
				LinkType.YOUTUBE_PLAYLIST.description);
		query.index=0;
	}


	@Override
	public final String transform(final String text) {
		String host = getHost();
		// the videos the user added (YoutubeAddPage)
		List<ListItem> indexes = new YoutubeFeed(host).load();
		int size = 0;
		// A null load is handled like an empty list.
		if (indexes != null) {
			size = indexes.size();
			for (int i = 0; i < indexes.size(); i++) {
				String name = indexes.get(i).tag;
				String link = ServiceUrls.serviceUrl + indexes.get(i).id;
				addTypedItem(name, link,"v");
			}
		}
		// An empty list clears resultText, marks the result as not cacheable and returns a fixed
		// text without building the list output.
		if (size == 0) {
			resultState.resultText = null;
			resultState.cacheable = false;
			return "La liste youtube est vide";
		}
		// The plural suffix depends on the count: 1 gives "1 Vidéo" and 3 gives "3 Vidéos".
		String ending = size==1 ? "" : "s";
		String message = MessageFormat.format("{0} Vidéo{1}", size, ending);
		return buildOutput(message);
	}
	

	
	@Override
	public final void fetchPage() {
		super.checkStats();
		super.setContent("***** no xml is needed *****");
	}
}
