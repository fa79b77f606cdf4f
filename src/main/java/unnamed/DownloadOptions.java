package unnamed;

import java.io.Serializable;

/**
 * Options of one request: the command-line switches (user, folders, file name) that downloads
 * use, the final URL of the fetched page and the heading texts a page sets for its answer.
 */
public final class DownloadOptions implements Serializable {

	private static final long serialVersionUID = 1L;

	/* command-line switches -u, -dd (download folder), -UP (file name), -dz (zip extraction), -dp (program folder) */
	public String user = "";
	public String folder = "";
	public String fileName = "";
	public String extractDir = "";
	public String basePath = "";

	/** Final URL of the fetched page, null until a page has been fetched. */
	public String url = null;

	/* texts a page sets for its answer */
	public String heading = "";
	public String subtitle = "";
	public String label = "";
	public String text = "";
	public String source = "";
	public String category = "";
	public String contentType = "";

	public DownloadOptions() {
	}

	public final String getUrl() {
		return url != null ? url : "";
	}

	public final String getName() {
		return heading;
	}

	public final String getLabel() {
		return label;
	}

	public final String getText() {
		return text;
	}

	public final String getCode() {
		return source;
	}

	/**
	 * The heading, subtitle, label and text that are set, one per line.
	 */
	public final String buildResult() {
		StringBuffer result = new StringBuffer();
		String[] parts = { heading, subtitle, label, text };
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i].trim();
			if (!part.equals("")) {
				if (result.length() != 0) {
					result.append("\n");
				}
				result.append(part);
			}
		}
		return result.toString();
	}
}
