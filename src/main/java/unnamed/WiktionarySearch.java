/*
 * Fetches a word's fr.wiktionary page and keeps the text from <main up to the navigation block or
 * /body>. Its h1–h4 headings are listed, each prefixed with its level number and linking to the
 * source URL plus "!!" and the heading's offset. "Article complet" with offset 0 is added first
 * whenever any heading was parsed.
 */
package unnamed;

import java.util.ArrayList;

public final class WiktionarySearch extends ListPage {

	private static final long serialVersionUID = 1L;

	private String urlTemplate =  "https://fr.wiktionary.org/wiki/%1";

	private static final String[] MAIN_START = { "<main" };
	private static final String[] MAIN_END = {"<div id=\"mw-navigation\">", "/body>" };

	private static final String[] TEXT_REPLACEMENTS = 
	{ "&#160;", " ", "<p", "\r<p", "<li", "\n<li", "Modifier</a>", "", "Modifier le code</a>", "</a>" };
	
	private ElementFilter headingFilter = 
		new ElementFilter(new String[] { "<h1", "<h2", "<h3", "<h4" }, new String[] { "</h1>", "</h2>", "</h3>", "</h4>" });

	public WiktionarySearch() {
		super(CultureSources.WIKTIONNAIRE.code, CultureSources.WIKTIONNAIRE_DETAIL.code, CultureSources.WIKTIONNAIRE.label);

		filter.setFilter(headingFilter);
		query.setUrl(urlTemplate);
		query.encoding="utf-8";
		replacements = TEXT_REPLACEMENTS;
		boundaries.setMarkers(MAIN_START, MAIN_END);
	}

	@Override
	public final String transform(final String pageContent) {
		// When the inherited done flag is set, the content passes through untouched.
		if (done) {
			return pageContent;
		}

		HtmlResultParser htmlParser = new HtmlResultParser(pageContent, filter, query.getUrl());

		ArrayList<HtmlLink> result = htmlParser.parseEntries();
		String parentServiceUrl = getSourceUrl();

		int entryCount = 0;

		if (result.size() != 0) {
			addSimpleItem("Article complet", parentServiceUrl + "!!0");
		}

		for (int i = 0; i < result.size(); i++) {
			HtmlLink item = result.get(i);
			String title = TextUtils.stripTags(item.markup).replace("Modifier", "");

			// Short titles, the table of contents and "Wiktionnaire" headings are skipped. The
			// first "Traduction" heading ends the list.
			if (title.length() <= 3 ) {
				continue;
			} else if (title.startsWith("Sommaire")) {
				continue;
			} else if (title.startsWith("Wiktionnaire")) {
				continue;
			} else if (title.startsWith("Traduction")) {
				// we stop here the article content
				break;
			}

			// prefix with the heading level
			String title_prefix = "";
			// The prefix is just the heading level, e.g. "<h2>Nom commun" yields "2 Nom commun".
			if (item.markup.startsWith("<h1")) {
				title_prefix = "1 ";
			} else if (item.markup.startsWith("<h2")) {
				title_prefix = "2 ";
			} else if (item.markup.startsWith("<h3")) {
				title_prefix = "3 ";
			} else if (item.markup.startsWith("<h4")) {
				title_prefix = "4 ";
			}

			title = (title_prefix + title).replace("[modifier le wikicode]", "");
			addSimpleItem(title, parentServiceUrl + "!!" + item.offset);
			
			// With a source URL of "*", items are still added but not counted, so the not-found
			// message is returned.
			if (!parentServiceUrl.equals("*")) {
				entryCount++;
			}

		}

		// A zero count clears sourceUrl and yields the not-found message, even though "Article
		// complet" may already have been added.
		if (entryCount != 0) {
			return formatCountMessage("msg.list.result.title", entryCount);
		}

		this.resultState.sourceUrl = null;
		return getMessage("msg.error.notfound");
	}

	@Override
	public final CacheEntry createOptions() {
 		String code = params[0];
 		int index;
 		// The cache key is the last path segment of the URL, encoded, under the "wk" code.
 		if ((index = code.lastIndexOf("/")) != -1) {
 			code = code.substring(index + 1);
 		}
  		return new CacheEntry(encodeUrl(code) , 24, "culture", "wk");
	}
}
