package unnamed;

/**
 * One link found by HtmlResultParser: its address, title attribute, visible text, markup, the
 * raw entry text and the entry's offset in the page.
 */
public final class HtmlLink {
	public String url = "";
	public String title = "";
	public String label = "";
	public String markup = "";
	public String content = "";
	public int offset = 0;

	public HtmlLink(String url, String title, String label, String markup, String content, int offset) {
		this.url = url;
		this.title = title;
		this.label = label;
		this.markup = markup;
		this.content = content;
		this.offset = offset;
	}
}
