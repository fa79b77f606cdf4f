package unnamed;

import java.util.ArrayList;

/**
 * Writes the name and feed URL of each distinct podcast linked from the RFI podcasts page, for the
 * RFI podcast list (pcrfi).
 */
public final class PcRfiIndexationScreen extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	private String outputPath = "c:/\\localisateur\\protect\\data\\pcrfi.txt";
	private String feedUrl = "https://www.rfi.fr/fr/podcasts";
	private ElementFilter linkFilter = new ElementFilter(new String[] { "<a " }, new String[] { "</a>" }, new String[] { "/podcasts/" });

	public PcRfiIndexationScreen() {
		super(DownloadType.PCRFIINDEXATION.code, DownloadType.PCRFIINDEXATION.title);
		this.query.setUrl(feedUrl);
		this.query.index = 0;
		filter.setFilter(linkFilter);
	}

	@Override
	public final String transform(final String text) {
		final HtmlResultParser parser = new HtmlResultParser(text, this.filter, this.query.getUrl());
		final ArrayList<HtmlLink> links = parser.parseEntries();
		final StringBuffer sbf = new StringBuffer();
		for (int i = 0; i < links.size(); i++) {
			String url = TextUtils.between(links.get(i).markup, "href=\"", "\"");
			if (url.startsWith("/")) {
				url = "https://www.rfi.fr" + url;
			}
			// each podcast page gives its feed at "podcast" under its address
			if (!url.endsWith("/")) {
				url += "/";
			}
			url += "podcast";
			final String name = TextUtils.cleanText(links.get(i).label).trim();
			if (!name.equals("") && sbf.indexOf("\n" + url + "\n") == -1) {
				sbf.append(name).append("\n").append(url).append("\n");
			}
		}
		final FileLogger fileLogger = new FileLogger(true);
		fileLogger.writeToFile(this.outputPath, sbf);
		return "Done !";
	}
}
