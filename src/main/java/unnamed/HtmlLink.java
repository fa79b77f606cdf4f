package unnamed;

/**
 * One link found by HtmlResultParser: its address, title attribute, visible text, markup, the
 * raw entry text and the entry's offset in the page.
 * Callers read the same values under several names: href and code are the url, text is the
 * label, html and tag are the markup, content is the raw entry, anchor and index the offset.
 */
public final class HtmlLink {
	public String url = "";
	public String href = "";
	public String code = "";
	public String title = "";
	public String label = "";
	public String text = "";
	public String markup = "";
	public String html = "";
	public String tag = "";
	public String content = "";
	public int anchor = 0;
	public int index = 0;

	public HtmlLink(String url, String title, String label, String markup, String content, int offset) {
		this.url = url;
		this.href = url;
		this.code = url;
		this.title = title;
		this.label = label;
		this.text = label;
		this.markup = markup;
		this.html = markup;
		this.tag = markup;
		this.content = content;
		this.anchor = offset;
		this.index = offset;
	}
}
