/*
 * Builds a text file of Sud Radio programmes from the emissions page. The link filter keeps
 * anchors containing "programme/". transform takes each anchor's href, drops repeats, adds the
 * "parser=dalvevo" query and makes relative paths absolute. It writes the anchor text and the URL
 * as line pairs, replacing the earlier file.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class SudradioIndex extends AbstractTextSource {

	private static final long serialVersionUID = 1L;
	
	private String outputPath = "c:/\\localisateur\\protect\\data\\pcsr.txt";
	private String feedUrl = "https://www.sudradio.fr/emissions";
	/**
	 * Keeps whole <a>…</a> elements whose content includes "programme/".
	 */
	private ElementFilter linkFilter = new ElementFilter(new String[] { "<a " }, new String[] { "</a>" }, new String[] { "programme/" });

	public SudradioIndex() {
		super(DownloadType.PCSRINDEXATION.code, "");
		this.query.setUrl(feedUrl);
		this.query.index = 0;
		filter.setFilter(linkFilter);
	}
	
	@Override
	public final String transform(final String text) {
		final HtmlResultParser parser = new HtmlResultParser(text, this.filter, this.query.getUrl());
		final ArrayList<HtmlLink> hrefs = parser.parseEntries();
		final StringBuffer sbf = new StringBuffer();
		String programs = "";
		for (int i = 0; i < hrefs.size(); i += 1) {
			final HtmlLink link = hrefs.get(i);
			final String tag = link.markup;
			String program = TextUtils.between(tag, "href=\"", "\"");
			// Repeats are detected by substring search in the concatenated hrefs seen so far, so
			// an href contained in an earlier, longer one is also skipped.
			final int pos = programs.indexOf(program);
			if (pos == -1) {
				programs += program;
				program += "?parser=dalvevo";
				if (program.startsWith("/")) {
					program = "https://www.sudradio.fr/" + program;
				}
				// The label is the anchor's text with tags removed.
				final String date = TextUtils.stripTags(tag).trim();
				sbf.append(date + "\n" + program + "\n");
			}
		}
		final File file =  new File(this.outputPath);
		// Deleting first means output from an earlier run is never carried over.
		file.delete();
		final FileLogger fileLogger = new FileLogger();
		fileLogger.writeToFile(this.outputPath, sbf);
		return "Done !";
	}
}
