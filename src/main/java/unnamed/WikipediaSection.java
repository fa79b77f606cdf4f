/*
 * Returns the text of one section of a Wikipedia page. params[1] is a character offset into the
 * content, as produced by the heading items. An offset of 0, or a non-numeric one, returns the
 * article from the siteSub block or the first h1 onward. Any other offset returns the slice up to
 * the next h1, h2 or h3. postProcess then strips the edit-link text from each line.
 */
package unnamed;

import java.util.Arrays;

public final class WikipediaSection extends AbstractTextSource {
	
	private static final long serialVersionUID = 1L;

	private static final String BODY_START[] = { "<body" };

	private static final String BODY_END[] = { "</body" };

	private static final String INTERLANGUAGE_MARKERS[] = { "<li class=\"interlanguage-link", "</ul>" };

	private String pageTemplate = "%1";

	private static final String[] TEXT_REPLACEMENTS = { 
		"&#160;", " ", 
		"<p", "\n<p", 
		"<li", "\n<li", 
		"Modifier</a>", "", 
		"Modifier le code</a>", "</a>" };

	public WikipediaSection() {
		super(CultureSources.WIKIPEDIA_DETAIL_DETAIL.code, 
			  CultureSources.WIKIPEDIA.label +"\n");

		query.setUrl(pageTemplate);
		query.index = 2;
		query.encoding = "utf-8";
		replacements = TEXT_REPLACEMENTS;

		boundaries.setMarkers(BODY_START, BODY_END, INTERLANGUAGE_MARKERS);
	}

	@Override
	public final String transform(final String pageContent) {
		String content = pageContent;
		int start;
		try {
			start = Integer.valueOf(params[1]);
		} catch (NumberFormatException e) {
			start=0;
		}

		// This early return skips the nav removal and the extra line breaks applied to single
		// sections.
		if (start == 0) {
			int posStart;
			if ((posStart = content.indexOf("<div id=\"siteSub\" class=\"noprint")) != -1) {
				content = content.substring(posStart);
			}
			if ((posStart = content.indexOf("<h1", start + 1)) != -1) {
				content = content.substring(posStart);
			}
			if (isAccessMode()) {
				// In access mode each heading is prefixed with "##".
				content = content.replace("<h1", "##<h1")
						.replace("<h2", "##<h2")
						.replace("<h3", "##<h3");
			}
			return content;
		}

		// Each bound defaults to the content length, so a missing heading means the slice runs to
		// the end. The search starts at start+1 so the heading at the offset itself is not found.
		// Example: offset 500, <h3 at 900, <h2 at 1200, no later <h1 gives the slice 500 to 900.
		int nextH1 = pageContent.length();
		int index;
		if ((index = pageContent.indexOf("<h1", start + 1)) != -1) {
			nextH1 = index;
		}

		int nextH2 = pageContent.length();
		if ((index = pageContent.indexOf("<h2", start + 1)) != -1) {
			nextH2 = index;
		}

		int nextH3 = pageContent.length();
		if ((index = pageContent.indexOf("<h3", start + 1)) != -1) {
			nextH3 = index;
		}

		int next = Math.min(Math.min(nextH1, nextH2), nextH3);

		// An offset at or past the end leaves content as the whole page.
		if (start < next) {
			content = pageContent.substring(start, next);
		}

		if (isAccessMode()) {
			content+="\n#*Faites Entrer ou Tabulation pour revenir à la liste des sections";
		}
		
		// cleaning from non suitable block
		content = TextUtils.removeBetween(content, Arrays.asList(new String[] { "<nav ", "</nav>" }));

		// line breaks before table captions and rows
		content = content
				.replace("<caption","<br />\n<caption")
				.replace("<tr","<br />\n<tr");

		return content;
	}

	@Override
	public final String postProcess(final String theLine) {
		return theLine.replace("[modifier | modifier le code]", "");
	}

	@Override
	public final boolean hasTrailer() {
		return false;
	}

	@Override
	public final CacheEntry createOptions() {
		String code = params[0];
 		int index;
 		if ((index = code.lastIndexOf("/")) != -1) {
 			code = code.substring(index + 1);
 		}
  		return new CacheEntry(encodeUrl(code), 24, "culture", "wp");
	}
}
