package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The user's YouTube videos (HISTORIQUE_YOUTUBE), added through YoutubeAddPage. Two arguments
 * (order, id) reorganize the list first, as for the radio history.
 */
public final class HistoriqueYoutube extends SimpleListPage implements Serializable {
	private static final long serialVersionUID = 1L;

	public HistoriqueYoutube() {
		super(LinkType.HISTORIQUE_YOUTUBE.code, LinkType.YOUTUBE_DETAIL.code, LinkType.HISTORIQUE_YOUTUBE.title);
		query.index = 0;
	}

	@Override
	public final String transform(final String url) {
		final YoutubeFeed feed = new YoutubeFeed(getHost());
		List<ListItem> items = feed.load();
		if (params.length == 2) {
			items = feed.organize(params[0], params[1], items);
		}
		for (int i = 0; i < items.size(); i++) {
			ListItem item = items.get(i);
			// item.id is the video id, item.label its description
			if (isAccessMode()) {
				addTypedItem(item.tag, ServiceUrls.serviceUrl + item.id, "v");
			} else {
				addOrganizeItem(LinkType.YOUTUBE_DETAIL.code, item.id, item.tag,
						LinkType.HISTORIQUE_YOUTUBE.code, item.id);
			}
		}
		if (items.size() == 0) {
			resultState.resultText = null;
			return getMessage("historique.notfound");
		}
		return formatCountMessage("msg.list.historique", items.size());
	}
}
