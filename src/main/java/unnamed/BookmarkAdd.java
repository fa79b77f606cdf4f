package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * Adds a service to the user's favourites; params[0] is the code of the service.
 */
public final class BookmarkAdd extends AbstractNoXmlSource implements Serializable {
	private static final long serialVersionUID = 1L;

	public BookmarkAdd() {
		super(ActionCode.BOOKMARK_ADD.code, ActionCode.BOOKMARK_ADD.title);
		query.index = 1;
	}

	@Override
	public final String transform(final String text) {
		String code = params[0];
		// The name shown is the service's short name, or its code when no section has it.
		String name = ProtectedFeed.resolveLabel(code);
		if (name == null) {
			name = code;
		}
		ProtectedFeed feed = Bookmark.openFeed(getHost());
		if (feed.contains(code)) {
			return MessageFormat.format(getMessage("bookmark.exist"), name);
		}
		feed.add(code, name);
		return MessageFormat.format(getMessage("bookmark.add"), name);
	}
}
