/*
 * Queries the 118000.fr directory with two search arguments and turns the returned HTML into
 * numbered listings. transform cuts the page at each "<h2" heading, trims each chunk at
 * "</header>", strips tags and hands the remaining lines to formatSection. formatSection renders
 * the first line as a heading and the other lines as paragraphs. createOptions builds the cache
 * key from the params joined by hyphens.
 */
package unnamed;

/**
 * Search in directory 118000.fr
 */
public final class Directory118000 extends AbstractTextSource {
	private static final long serialVersionUID = 1L;

	private String searchUrl = "https://www.118000.fr/search?who=%1&label=%2";
	/**
	 * Lists the placeholders of searchUrl in their order in the URL.
	 */
	private String[] placeholders = {"%1", "%2"};

	public Directory118000() {
		super(PublicServiceSources.PAR118000.code, PublicServiceSources.PAR118000.name);
	    query.setUrl(searchUrl);
	    query.setArguments(placeholders);
	    query.index = 2;
	}	
	
	@Override
	public String transform(String s) {
		// Once done is set, the input is passed through unchanged.
		if (done) return s;
		String header = "<h2";
		String footer = "</header>";
		String footer2 = "\"lnk\"";
		String[] sections = s.split(header);
		String content = "";
		int index2;
		int count = 0;
		// Starts at 1 because sections[0] is the text before the first "<h2" and holds no listing.
		for (int i = 1; i < sections.length; i++) {
			String fiche = header + sections[i];
			index2 = fiche.indexOf(footer2);
			index2 = fiche.indexOf(footer);
			if (index2 != -1) {
				fiche = fiche.substring(0, index2);
			}
			// A newline before every tag keeps the texts of adjacent elements on separate lines
			// once tags are stripped; the next steps collapse the resulting blank runs.
			fiche = fiche.replace("<", "\n<");
			fiche = TextUtils.stripTags(fiche);
			fiche = fiche.replaceAll("\n+", "\n").trim();			
			// count grows for every chunk, including those formatSection drops, so the shown
			// numbers can skip values.
			content += formatSection(fiche, ++count);
		}
		return content;
	}

	private static String formatSection(String section, int count) {
		StringBuffer buffer = new StringBuffer();
		String[] lines = section.split("\n");
		// Only chunks of 2 to 6 lines are rendered; a 1-line or 7-line chunk yields "".
		if (lines.length < 2 || lines.length >= 7) return "";
		final String SEP = "<h1>";
		buffer.append(SEP + count + ". " + lines[0] + "</h1>\n");
		for (int i = 1; i < lines.length; i++) {
			buffer.append("<p>" + lines[i] + "</p>\n");
		}
		return buffer.toString();
	}

	@Override
	public boolean keepsMarkup() {
		if (isAccessMode())
			return false;
		return true;
	}

	@Override
	public CacheEntry createOptions() {
		String query = params[0];
		for (int i = 1; i < params.length; i++) {
			// Example: params {"Martin", "Lyon"} give "Martin-Lyon" before encoding.
			query += "-" + params[i];
		}
		return new CacheEntry(encodeUrl(query), 240, "annuaire", PublicServiceSources.PAR118000.code);
	}
}
