package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * The user's favourites: the services added by BookmarkAdd, each linking to its service. Two
 * params (order, code) first reorganize the list (del, first, last, up, down).
 */
public final class Bookmark extends SimpleListPage implements Serializable {
	private static final long serialVersionUID = 1L;

	public Bookmark() {
		super(ActionCode.BOOKMARK.code, ActionCode.BOOKMARK.code, ActionCode.BOOKMARK.title);
		query.index = 0;
	}

	/**
	 * The favourites of a user, kept in protect/user/bookmark/<host>.txt, titles read from the
	 * sections.
	 */
	static ProtectedFeed openFeed(String host) {
		ProtectedFeed feed = new ProtectedFeed(host, "bookmark", 20);
		feed.decodeTitles = true;
		return feed;
	}

	@Override
	public final String transform(final String text) {
		ProtectedFeed feed = openFeed(getHost());
		List<ListItem> items = feed.load();
		if (params.length == 2) {
			items = feed.organize(params[0], params[1], items);
		}
		for (int i = 0; i < items.size(); i++) {
			ListItem item = items.get(i);
			String label = item.tag != null ? item.tag : item.id;
			addOrganizeItem(item.id, "", label, ActionCode.BOOKMARK.code, item.id);
		}
		if (items.size() == 0) {
			resultState.showSource = false;
			return getMessage("historique.notfound");
		}
		return formatCountMessage("msg.list.historique", items.size());
	}
}
