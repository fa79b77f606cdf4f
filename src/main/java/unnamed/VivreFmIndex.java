/*
 * Builds a text file of Vivre FM programme names and feed URLs. transform parses the anchors from
 * the emissions page, limited by the <h1 and </ul> markers. It then points this object's query at
 * each link in turn and calls fetchPage. Each program page is searched for its "/feed/program/"
 * path, and the label and full feed URL are written as a line pair.
 */
package unnamed;

import java.util.ArrayList;

public final class VivreFmIndex extends AbstractTextSource {

	private static final long serialVersionUID = 1L;
	
	private String outputPath = "c:/\\localisateur\\protect\\data\\pcvfm.txt";
	private String feedUrl = "https://www.vivrefm.com/emissions";
	/**
	 * Keeps whole <a>…</a> elements with no content condition.
	 */
	private ElementFilter linkFilter = new ElementFilter(new String[] { "<a " }, new String[] { "</a>" });
	/**
	 * Start and end markers handed to boundaries, so only the region from <h1 to </ul> is parsed.
	 */
	private static final String[] startMarkers = { "<h1" };
	private static final String[] endMarkers = { "</ul>" };

	public VivreFmIndex() {
		super(DownloadType.PCVFMINDEXATION.code, "");
		this.query.setUrl(feedUrl);
		this.query.index = 0;
		filter.setFilter(linkFilter);
		boundaries.setMarkers(startMarkers, endMarkers);
	}

	@Override
	public final String transform(final String text) {
		final HtmlResultParser parser = new HtmlResultParser(text, this.filter, this.query.getUrl());
		final ArrayList<HtmlLink> links = parser.parseEntries();
		for (int i = 0; i < links.size(); i += 1) {
			final HtmlLink lk = links.get(i);
			String url = lk.url;
			String labelTemp = links.get(i).label;
			String label = TextUtils.cleanText(labelTemp);
			System.out.println(url);
			System.out.println(label);
			// Reuses this object's query for each program page, so once the loop ends it still
			// points at the last link.
			this.query.setUrl(url);
			final StringBuffer sbf = new StringBuffer();
			try {
				this.fetchPage();
				final String content = this.content.toString();
				// Quotes in the fetched page may be backslash-escaped, so they are unescaped
				// before the feed path and its closing quote are located.
				final String cnt = content.replace("\\\"", "\"");
				final int pos = cnt.indexOf("/feed/program/");
				// A page without a feed path is skipped before the write below, so nothing is
				// written for it.
				if (pos == -1) {
					continue;
				}
				int pos2 = cnt.indexOf("\"", pos + 1);
				String feed = cnt.substring(pos, pos2);
				final String feedUrl = "https://www.vivrefm.com" + feed;
				sbf.append(label + "\n" + feedUrl + "\n");
			} catch (ConnectionException e) {
				e.printStackTrace();
			}
			// The file is written once per link, each time with only that link's pair.
			final FileLogger fileLogger = new FileLogger();
			fileLogger.writeToFile(this.outputPath, sbf);
		}
		return "Done !";
	}
}
