package unnamed;

import java.util.ArrayList;

/**
 * Writes the name and URL of each distinct podcast linked from the RCF podcasts page, for the
 * RCF podcast list (pcrcf).
 */
public final class PcRcfIndexationScreen extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	private String outputPath = "c:/\\localisateur\\protect\\data\\pcrcf.txt";
	private String feedUrl = "https://www.rcf.fr/podcasts";
	private ElementFilter linkFilter = new ElementFilter(new String[] { "<a " }, new String[] { "</a>" }, new String[] { "/podcasts/" });

	public PcRcfIndexationScreen() {
		super(DownloadType.PCRCFINDEXATION.code, DownloadType.PCRCFINDEXATION.title);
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
				url = "https://www.rcf.fr" + url;
			}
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
