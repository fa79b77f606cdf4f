/*
 * Builds a numbered table of contents for a Wikipedia page whose URL is the parameter itself. Only
 * the body is kept, interlanguage links are excluded, and the h1–h3 headings are collected. Each
 * heading becomes an item linking to the source URL plus "!!" and the heading's offset. "Article
 * complet" uses offset 0. In access mode a "Retour" item reuses the search stored under wp.retour.
 */
package unnamed;

import java.util.List;

public final class WikipediaArticle extends ListPage {

	private static final long serialVersionUID = 1L;

	private static final String BODY_START[] = { "<body" };

	private static final String BODY_END[] = { "</body" };

	private static final String INTERLANGUAGE_MARKERS[] = 
		{ "<li class=\"interlanguage-link", "</ul>" };

	private String pageTemplate =  "%1";

	private static final String[] TEXT_REPLACEMENTS = 
	{ "&#160;", " ", "<p", "\r<p", "<li", "\n<li", "Modifier</a>", "", "Modifier le code</a>", "</a>" };

	private static final ElementFilter headingFilter = 
	new ElementFilter( new String[] { "<h1", "<h2", "<h3" }, new String[] { "</h1>", "</h2>", "</h3>" });

	public WikipediaArticle() {
		super(CultureSources.WIKIPEDIA_DETAIL.code, 
			  CultureSources.WIKIPEDIA_DETAIL_DETAIL.code, CultureSources.WIKIPEDIA.label);

		filter.setFilter(headingFilter);
		query.setUrl(pageTemplate);
		query.encoding="utf-8";
		replacements = TEXT_REPLACEMENTS;

		boundaries.setMarkers(BODY_START, BODY_END, INTERLANGUAGE_MARKERS);
	}

	@Override
	public final String transform(final String pageContent) {
		HtmlResultParser htmlParser = new HtmlResultParser(pageContent, filter,	query.getUrl());

		List<HtmlLink> result = htmlParser.parseEntries();
		String parentServiceUrl = getSourceUrl();

		int entryCount = 0;

		// The counters give hierarchical numbers: an h1 resets the h2 and h3 counters, and an h2
		// resets the h3 counter.
		int H1Count = 0;
		int H2Count = 0;
		int H3Count = 0;
		boolean hasH1 = false;
		boolean hasH2 = false;

		if (result.size() != 0) {
			// add item to practice back function
			if (this.isAccessMode()) {
				String host = getHost();
				String retour = new ProtectedFileStore().getTemplateProperty(
						"protect/user/temp/%1.txt",	host, "wp.retour");
				// An empty property means no earlier search was stored, so no back item is shown.
				if (!retour.equals("")) {
					addLabeledItem("Retour", urlTools.decode(retour), "",CultureSources.WIKIPEDIA.code);
				}
			}
			addSimpleItem("Article complet", parentServiceUrl + "!!0");
		}

		for (int i = 0; i < result.size(); i++) {
			HtmlLink item = result.get(i);

			String title = TextUtils.stripTags(item.markup).replace("Modifier", "");

			// Titles of three characters or less are skipped, as is the table of contents heading.
			// Everything from "Articles connexes" on is dropped.
			if (title.length() <= 3 ) {
				continue;
			} else if (title.startsWith("Sommaire")) {
				continue;
			} else if (title.startsWith("Articles connexes")) {
				// we stop here the article content
				break;
			}

			// suppress reference
			int index = title.indexOf("[");
			// Text from the first "[" on is cut off, e.g. "Histoire[1]" becomes "Histoire".
			if (index != -1) {
				// suppression carateres après introduction de references
				title = title.substring(0, index).trim();
			}

			String titlePrefix = "";
			// For the sequence h1, h2, h2, h3 the prefixes are "1. ", "1.1. ", "1.2. " and "1.2.1.
			// ".
			if (item.markup.startsWith("<h1")) {
				titlePrefix = (++H1Count) + ". ";
				hasH1 = true;
				H2Count = 0;
				H3Count = 0;
			} else if (item.markup.startsWith("<h2")) {
				hasH2 = true;
				titlePrefix = H1Count + "." + (++H2Count) + ". ";
				H3Count = 0;
			} else if (item.markup.startsWith("<h3")) {
				titlePrefix = H1Count + "." + H2Count + "." +(++H3Count) + ". ";
			}

			// Headings before the first h1 are not listed, though an h2 among them still sets
			// hasH2 and advances the counters until the h1 resets them.
			if (hasH1) {
				addSimpleItem(titlePrefix + title, parentServiceUrl + "!!" + item.offset);
				entryCount++;
			} 
		}

		// Success needs at least one h2 and one listed heading. Otherwise sourceUrl is cleared and
		// the not-found message is returned.
		if (hasH2 && entryCount != 0) {
			return formatCountMessage("msg.list.result.title", entryCount);
		}

		this.resultState.sourceUrl = null;
		return getMessage("msg.error.notfound");
	}

	@Override
	public final CacheEntry createOptions() {
 		String code = params[0];
 		int index;
 		// The cache key is the last path segment of the URL, encoded.
 		if ((index = code.lastIndexOf("/")) != -1) {
 			code = code.substring(index + 1);
 		}
  		return new CacheEntry(encodeUrl(code), 24, "culture", "wp");
	}

}
