package unnamed;

/**
 * One item of a feed read by RssPodcastParser. The parser passes the elements as found
 * ("<title>...</title>", "<link>...</link>", the enclosure tag); this keeps their text.
 * pageUrl holds the item's page address, link the media address (the enclosure url, or the
 * page address when there is none) and getContent the item's description text.
 */
public final class FeedItem {
	public String title = "";
	public String pageUrl = "";
	public String link = "";
	public String date = "";
	private String content = "";

	/**
	 * Text feeds: a title line and an address line.
	 */
	public FeedItem(String title, String url) {
		this.title = TextUtils.stripTags(innerText(title)).trim();
		this.pageUrl = readUrl(url);
		this.link = this.pageUrl;
	}

	public FeedItem(String title, String description, String pubDate, String url) {
		this.title = TextUtils.stripTags(innerText(title)).trim();
		this.content = innerText(description).trim();
		this.date = innerText(pubDate).trim();
		this.pageUrl = readUrl(url);
		this.link = this.pageUrl;
	}

	public FeedItem(String title, String enclosure, String description, String pubDate, String url) {
		this(title, description, pubDate, url);
		String media = TextUtils.between(enclosure, "url=\"", "\"");
		if (!media.equals("")) {
			this.link = media.replace("&amp;", "&");
		}
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getContent() {
		return this.content;
	}

	// Text inside the element: "<x a=b>text</x>" gives "text". Text without a tag is kept.
	private static String innerText(String element) {
		String s = element.trim();
		if (s.startsWith("<")) {
			int start = s.indexOf(">");
			if (start == -1) {
				return "";
			}
			s = s.substring(start + 1);
			int end = s.lastIndexOf("</");
			if (end != -1) {
				s = s.substring(0, end);
			}
		}
		return s;
	}

	// An atom link carries its address in href (the parser may have cut its closing quote);
	// other links hold it as text.
	private static String readUrl(String element) {
		String url;
		int start = element.indexOf("href=\"");
		if (start != -1) {
			url = element.substring(start + 6);
			int end = url.indexOf("\"");
			if (end != -1) {
				url = url.substring(0, end);
			}
		} else {
			url = TextUtils.stripTags(innerText(element));
		}
		return url.trim().replace("&amp;", "&");
	}
}
