/*
 * Fetches an Audible product page and turns its embedded @context blocks into an HTML summary:
 * title, authors, duration, narrators and description. transform first keeps the first mp3 address
 * in pageContent, then normalises the text, splits it on @context and reads each block's @type.
 * Audiobook and Podcast blocks go through buildDescription, which relies on buildCredits for the
 * name lists. The stored extract address then drives raw mode (audio tag), mobile mode (player
 * link), the extract hint and getUrl.
 */
package unnamed;

import java.io.Serializable;

/**
 * Cette classe permet de lire la page Audible de détail d'un livre audio
 * donné et d'en construire le résumé
 */
public final class AudibleSummaryProvider extends HtmlTablePage implements
		Serializable {
	private static final long serialVersionUID = 1L;

	private static final String SITE_URL = "https://www.audible.fr";

	private String baseUrl = SITE_URL;

	private String pageContent = "";

	public AudibleSummaryProvider() {
		super(CommandKind.AUDIBLE_DETAIL.code, CommandKind.AUDIBLE.title);
		this.query.setUrl(baseUrl);
		this.query.enabled = true;

	}

	@Override
	public final String transform(String content) {
		// The address of the extract (the first mp3 of the page) is kept before the replacements
		// below, because raw mode, mobile mode and getUrl later use it.
		int extract = content.indexOf(".mp3");
		// The address runs from the last quote before '.mp3' through the extension; with no mp3,
		// pageContent is empty.
		this.pageContent = extract == -1 ? "" : content.substring(content.lastIndexOf("\"", extract) + 1, extract + 4);

		// Spaces after colons, escaped quotes and paragraph tags in their escaped forms are
		// removed before parsing.
		content = content.replace(": ", ":").replace("\\\"", "")
				.replace("<p>", "").replace("</p>", "").replace("<\\p>", "")
				.replace("<\\/p>", "");

		String[] elements = content.split("@context");
		String description = "Résumé";
		// Part 0 comes before the first @context and is skipped; a later matching block overwrites
		// description, so the last Audiobook or Podcast block wins.
		for (int index = 1; index < elements.length; index++) {
			if (elements[index].indexOf("@type") != -1) {
				JsonScanner scanner = new JsonScanner(elements[index]);
				try {
					String type = scanner.readRawValue("\"@type\"");
					if (type.equals("Audiobook")) {

						description = buildDescription(elements[index]);

					} else if (type.startsWith("Podcast")) {
						description = "<p>Podcast</p>"
								+ buildDescription(elements[index]);
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}

		}

		if (isRawMode()) {

			this.hasPending = true;
			return description + HtmlTemplates.audioTag(this.pageContent);

		}
		if (isMobileMode()) {

			this.setLid(DownloadType.MOBILEPLAYER.code + "/"
					+ encodeUrl(this.pageContent + "!!Ecouter un extrait"),
					"Ecouter un extrait");
		} else if (this.pageContent.indexOf("mp3") != -1) {
			description = description + "#*F4 pour écouter un extrait";

		}

		return description;
	}

	@Override
	public final void setParams(final String[] params)
			throws ArgumentCountException {
		if (params != null && params.length != 0) {
			String theId = params[0];
			if (theId.endsWith(".mp3")) {
				// c est un fichier attention
			} else {
				theId = theId.replace("?", "&");
				this.baseUrl = SITE_URL + theId;
				this.query.setUrl(this.baseUrl);
			}

		}

		super.setParams(params);
	}

	@Override
	public final String getUrl() {

		// In access mode with an extract, the query URL and a player address for the extract are
		// joined by '|'. Otherwise the product page address is returned.
		if (this.isAccessMode() && pageContent.indexOf("mp3") != -1) {

			return this.query.getUrl()
					+ "|https://player.example/player.html?file="
					+ pageContent;

		}
		return this.baseUrl;
	}

	private String buildDescription(String props) {
		String buffer2 = "";
		JsonScanner scanner = new JsonScanner(props);
		try {
			String title = scanner.readRawValue("\"name\"");

			buffer2 += "<p>" + title + "</p>";
			// Saved so the description is searched from just after the title once duration has
			// moved the scanner on.
			int position = scanner.pos;

			buffer2 += buildCredits(props, "author", "De");
			String duration = scanner.readRawValue("\"duration\"");
			// For example, 'PT5H30M' becomes '5H30M' and then '5H30Min'.
			if (duration.startsWith("PT")) {
				duration = duration.substring(2);

			}
			duration = duration.replace("M", "Min");
			buffer2 += "<p>" + duration + "</p>";
			// revient après le titre pour lire les lecteurs
			scanner.pos = position;

			buffer2 += buildCredits(props, "readBy", "Lu par");

			String desc = scanner.readRawValue("\"description\"");

			buffer2 += "<p>" + TextUtils.stripTags(desc) + "</p>";

		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return buffer2;
	}

	private static String buildCredits(String content, String fieldName,
			String fieldTitle) {
		String buffer = "";
		// Credits are read from the first occurrence of fieldName up to the next ']'; if either is
		// missing, an empty string is returned with no heading.
		int index = content.indexOf(fieldName);
		if (index == -1) {
			return buffer;
		}
		int end = content.indexOf("]", index);
		if (end == -1) {
			return buffer;
		}
		String subcontent = content.substring(index, end);
		JsonScanner scanner = new JsonScanner(subcontent);
		try {
			String name = scanner.readRawValue("\"name\"");

			// Names are read until readRawValue returns an empty string, each followed by ', '.
			while (!name.equals("")) {
				buffer += name + ", ";

				name = scanner.readRawValue("\"name\"");
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// For example, 'A, B, ' is trimmed to 'A, B,' and then cut to 'A, B'.
		buffer = buffer.trim();
		if (buffer.endsWith(",")) {
			buffer = buffer.substring(0, buffer.length() - 1);
		}

		buffer = "<p>" + fieldTitle + " : " + buffer + "</p>";

		return buffer;

	}

	@Override
	public final String getCode() {
		return CommandKind.AUDIBLE_TREE.code;
	}

	@Override
	public final boolean keepsMarkup() {
		if (this.isAccessMode()) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean hasTrailer() {
		return false;
	}

	@Override
	public final boolean isCacheable() {
		return true;
	}

	@Override
	public final boolean usesXml() {
		return false;
	}

	@Override
	public final CacheEntry createOptions() {
		String[] params = this.params;
		String book = params[0];
		// The cache key ignores any query string, so the same book with other parameters shares
		// one entry.
		int index = params[0].indexOf("?");
		if (index != -1) {
			book = params[0].substring(0, index);

		}

		String key = encodeUrl(book);
		// the page is not fetched yet, so its address is read from the query
		String format = this.query.getUrl().substring(0, 4);
		return new CacheEntry(key, 720, "commerce", format);
	}

}
