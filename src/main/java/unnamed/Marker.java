package unnamed;

/**
 * One entry cut out by HtmlResultParser: its text and the offset where it starts in the page.
 */
public final class Marker {
	public String text = "";
	public int offset = 0;

	public Marker(String text, int offset) {
		this.text = text;
		this.offset = offset;
	}
}
