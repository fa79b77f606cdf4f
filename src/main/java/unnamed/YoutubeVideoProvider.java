/*
 * Builds a video player from request params without fetching a page. fetchPage records stats and
 * sets placeholder content. transform takes the video id and a message from params; in access mode
 * it returns what VideoLinkBuilder builds, otherwise it returns a video element with the escaped
 * id and sets hasContent.
 */
package unnamed;

public final class YoutubeVideoProvider extends AbstractTextSource {

	private static final long serialVersionUID = 1L;
	
	public YoutubeVideoProvider() {
		pageInfo.code = LinkType.DEEZER_DETAIL.code;
		pageInfo.type = String.valueOf(ContentType.STREAM.ordinal());
		pageInfo.title = LinkType.DEEZER.title;
		query.index = 1;
	}
	
	@Override
	public final String transform(String text) {
		final String id = params[0];
		final String message = params[1];
		if (isAccessMode()) {
			return new VideoLinkBuilder().build(id, message);
		} else {
			hasContent = true;
			return "<video data-able-player id=\"video1\" autoplay preload=\"auto\" data-youtube-id=\"" + escapeAttribute(id) + "\"/>\">" +
			"</video>";
		}
	}
	
	/**
	 * Replaces &, <, >, double quotes and single quotes with entities, e.g. a"b becomes a&quot;b.
	 * Null gives an empty string.
	 */
	private static String escapeAttribute(String value) {
		if (value == null)
			return "";
		final StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			final char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	@Override
	public final void fetchPage() {
		checkStats();
		// Nothing is fetched, because transform uses only params.
		setContent("***** no xml is needed *****");
	}

}
