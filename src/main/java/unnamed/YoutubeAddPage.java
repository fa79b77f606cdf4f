package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * Ajout d'une vidéo youtube aux favoris.
 */
public final class YoutubeAddPage extends AbstractNoXmlSource  implements Serializable {
	private static final long serialVersionUID = 1L;

	public YoutubeAddPage() {
		super(ActionCode.YOUTUBE_ADD.code, "");
		query.index=1;
	}

	@Override
	public final String transform(final String unused) {		
		String idVideo = params[0];
		String description = params[1].replace("+", " ");
		
		YoutubeFeed feed = new YoutubeFeed(getHost());
		String message;
		// the feed encodes a plain id as it stores it, and compares the ids it reads back plain
		if (feed.contains(idVideo)) {
			message = MessageFormat.format(getMessage("bookmark.exist"), description);
		} else {
			feed.add(idVideo, description);
			message = MessageFormat.format(getMessage("bookmark.add"), description);
		}
		return message;
	}


}
