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

	public final boolean isPassThrough() {
		return passThrough;
	}

	public final void setSourceUrl(String url) {
		sourceUrl = url;
	}
}
