package unnamed;

import java.io.Serializable;

/**
 * What a page run leaves for the output: whether the link to the original page is shown and
 * its address, the service category, and whether the text is passed on as it is, without the
 * article formatting.
 */
public final class ResultState implements Serializable {

	private static final long serialVersionUID = 1L;
	public boolean showSource = true;
	public String category = "";
	public String sourceUrl = null;
	public boolean passThrough = false;
	// Set by the pages, not read by PageFetcher: whether the page may be kept in the cache (cleared
	// on a miss), the result text (cleared on a miss), and the bookmark descriptor
	// ("code+title+arguments") the phone offers on a long press of the title.
	public boolean cacheable = true;
	public String resultText = "";
	public String longPressTitle = "";

	public final boolean isPassThrough() {
		return passThrough;
	}

	public final void setSourceUrl(String url) {
		sourceUrl = url;
	}
}
