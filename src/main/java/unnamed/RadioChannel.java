/*
 * Plays radio streams chosen from a per-type list of stations. The constructor that takes a
 * LinkType loads label and url pairs from a text file into `query.pairs`. `setParams` picks a
 * station by index, or takes a direct http address, and retitles the page. `fetchPage` downloads
 * nothing, and `transform` turns the chosen station into service XML in mobile mode or into an
 * autoplay audio tag otherwise.
 */
package unnamed;

import java.util.List;

public class RadioChannel extends BaseCommand {
	private static final long serialVersionUID = 1L;

	/**
	 * Stream command starting with an empty url.
	 */
	public RadioChannel() {
		super("4", null, 0);
		pageInfo.type = String.valueOf(ContentType.STREAM.ordinal());
		query.setUrl("");
	}

	/**
	 * @param id id; "a" selects the "_https_" url form.
	 * @param dt link type.
	 */
	public RadioChannel(final String id, final LinkType dt) {
		this();
		final boolean noHeader = id.equals("a");
		loadUrlList(dt, noHeader);
	}

	/**
	 * Loads the title and url list of the given type. With the flag set, lines marked
	 * with '#' are skipped and urls get the "_https_" form.
	 *
	 * @param dt type
	 */
	public final void loadUrlList(final LinkType dt, final boolean asciiConvert) {
		final String type = dt.code;
		super.pageInfo.code = type;
		pageInfo.title = dt.title;
		final String path = "protect/data/urls/" + type + ".txt";
		final ProtectedFileStore db = new ProtectedFileStore();
		final SearchQuery query = super.query;
		final List<String> titles = db.readLinesWithCharset(path, "iso-8859-1");
		for (int i = 0; i < titles.size(); i += 2) {
			if (i + 1 < titles.size()) {
				final String src = (titles.get(i + 1));
				String lbl = (titles.get(i));
				boolean isRemoved = false;
				if (lbl.startsWith("#")) {
					isRemoved = true;
					lbl = lbl.substring(1);
				}
				if (asciiConvert) {
					if (!isRemoved) {
						query.addPair("_https_" + src + "|", lbl);
					}
				} else {
					query.addPair("https://" + src, lbl);
				}
			}
		}
	}

	@Override
	public final String transform(final String dataStore) {
		String output;
		String url = params[0];
		// A non-http param is read as a station index, and a bad number falls back to 0. Index 2
		// reads the url at position 4 with every '|' removed.
		if (!url.startsWith("http")) {
			int index = 0;
			try {
				index = Integer.valueOf(url);
			} catch (final NumberFormatException e) {
				index = 0;
			}
			final SearchQuery query = super.query;
			url = query.pairs.get(index << 1);
			url = url.replace("|", "");
		} else {
			// transformer le media
			if (url.endsWith("?origine")) {
				// "…?origine" becomes "…?origine=dalvevo".
				url += "=dalvevo";
			}
		}
		// ",mp3" is removed from the url before it is played.
		String mediaSrc = url.replace(",mp3", "");
		isRawMode();
		if (isMobileMode()) {
			ServiceXmlBuilder xml = new ServiceXmlBuilder();
			final String title  = "Radio";
			output = ServiceXmlBuilder.buildPodcastXml("Ecouter", mediaSrc, title);
		} else {
			hasPending = true;
			output = HtmlTemplates.autoplayAudioTag(mediaSrc);
		}
		return output;
	}

	@Override
	public final void setParams(final String[] args) throws ArgumentCountException {
		if (args.length > 0) {
			final String input = args[0];
			if (input.startsWith("http")) {
				super.query.setUrl(input);
			} else {
				// A non-numeric index throws here, and an index at or beyond the number of
				// stations leaves the url and title unchanged.
				final int index = Integer.valueOf(input);
				final SearchQuery query = super.query;
				final List<String> urls = query.pairs;
				if (index < urls.size() / 2) {
					String url = urls.get(index << 1);
					// keep the part before '|'
					if (url.indexOf("|") != -1) {
						final String[] parts = url.split("\\|");
						url = parts[0];
					}
					super.query.setUrl(url);
					final String src = pageInfo.getTitle();
					final String title = urls.get((index << 1) + 1);
					// The page title becomes "<station> - <list title>".
					pageInfo.title = title + " - " + src;
				}
			}
		}
		super.setParams(args);
	}

	@Override
	public final void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}

	@Override
	public final boolean isStreaming() {
		return true;
	}
}
