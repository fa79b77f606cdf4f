package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Writes the bank of podcasts: every podcast of the podcast lists (the "pc" url files), sorted by
 * name, as a name line followed by its list and a URL line.
 */
public final class PcBankIndexationScreen extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	private String outputPath = "c:/\\localisateur\\protect\\data\\pcbank.txt";

	public PcBankIndexationScreen() {
		super(DownloadType.PCBANKINDEXATION.code, DownloadType.PCBANKINDEXATION.title);
		this.query.index = 0;
	}

	@Override
	public final void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}

	@Override
	public final String transform(final String text) {
		final UrlRegistry registry = new UrlRegistry();
		final List<String> lines = new ArrayList<String>(1);
		for (int i = 0; i < registry.entries.size(); i++) {
			final PageEntry entry = (PageEntry) registry.entries.get(i);
			if (entry.type.startsWith("pc") && !entry.url.endsWith(".mp3")) {
				lines.add(entry.name + " sur " + DownloadType.labelOf(entry.type) + "\n" + entry.url + "\n");
			}
		}
		Collections.sort(lines);
		final StringBuffer sbf = new StringBuffer();
		for (int i = 0; i < lines.size(); i++) {
			sbf.append(lines.get(i));
		}
		final FileLogger fileLogger = new FileLogger(true);
		fileLogger.writeToFile(this.outputPath, sbf);
		return "Done !";
	}
}
