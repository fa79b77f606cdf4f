/*
 * Runs a catalogue search, fifty results per page, and lists each hit as a numbered item linking
 * to its record. setParams builds the query URL from the encoded first term before the base class
 * runs; toText only records whether a next page exists, and transform then parses the entries,
 * falls back to the title of a detail page, and adds prior and next links from the offset.
 * hasNextPage is set only in toText, so paging links depend on toText running on the same page
 * before transform.
 */
package unnamed;

import java.util.ArrayList;

/**
 * This class provides a search in the BNFA catalogue and lists the results.
 */
public final class BnfaSearch extends AudioSearchPage {

	private static final long	serialVersionUID	= 1L;

	private String searchUrl = "https://www.bnfa.fr/recherche?count=50&q=%1";
	private boolean hasNextPage = false;
	private ElementFilter resultParser = new ElementFilter(new String[]{"<h2"}, new String[]{"</li>"}, new String[]{"livre"}, null);

	private static final String[] articleMarkers = {"<article"};
	private static final String[] bodyMarkers = {"/body"};
	private static final String[] numberMarkers = {"<span class=\"numero", "</span>", "<img", "/>"};
	// markings for separate result items 
	private static final String[] resultMarkers = {"<span>", "", "</span>", "", "<span class=\"auteur\">", "", "<span class=\"numero-resultat\">", ""};
	/**
	 * Builds the plugin with initial parameter settings.
	 */
	public BnfaSearch() {
		super(CommandKind.BNFA.code, CommandKind.BNFA_DETAIL.code, CommandKind.BNFA.title);
		filter.setFilter(resultParser);
		boundaries.setMarkers(articleMarkers, bodyMarkers, numberMarkers);
		query.setUrl(searchUrl);
		replacements = resultMarkers;
		query.index = 0;
	}// end constructor
	
	
	@Override
	public final String toText(final StringBuffer html) {
		// check Next page
		hasNextPage = html.indexOf("title=\"Page suivante") != -1;
		return "";
	}


	@Override
	public final String transform(final String text) {
		if(routeRequest()) {
			return content.toString();
		}
		// check for return parameter from audiotheque menu
		if(params.length == 3) {
			addLabeledItem("Retour recherche sur les audiothèques", urlTools.decode2(params[0]), "", CommandKind.AUDIOTHEQUES.code);
		}
			
		ArrayList<HtmlLink> links = new HtmlResultParser(text, filter, query.getUrl()).parseEntries();
		// a detail page gives no list: take its title as the only result
		if(links.size() == 0) {
			String browserUrl = session.url;
			int index = browserUrl.indexOf("biblionumber=");
			if(index != -1) {
				int start = text.indexOf("<article");
				if(start != -1) {
					start = text.indexOf("<h1", start + 1);
					if(start != -1) {
						int end = text.indexOf("</h1>", start + 1);
						if(end != -1) {
							// The title is the text from "<h1" to "</h1>", cut before any link
							// inside it and stripped of tags; the record URL is the session's
							// current URL.
							String title = text.substring(start, end);
							int pos = title.indexOf("<a");
							if(pos != -1) {
								title = title.substring(0, pos);
							}
							title = TextUtils.stripTags(title).trim();
							links.add(new HtmlLink(browserUrl, "", title, title, "", 0));
						}
					}
				}
			}
		}
		int count = links.size();
		for(int i = 0; i < links.size(); i++) {
			HtmlLink hlink = links.get(i);
			String label = hlink.label;
			int index = label.indexOf("<li>");
			String sublabel = "";
			if(index != -1) {
				sublabel = label.substring(index);
			}
			label = hlink.url.trim(); // result url
			String label1 = hlink.label.trim();
			String label2 = sublabel.trim();
			label2 = label1 + ". " + label2;
			label2 = TextUtils.stripTags(label2);
			// remove leading numbering
			index = label2.indexOf(". ");
			// A ". " within the first three characters counts as numbering: for "12. Titre" the
			// index is 2, so "Titre" remains, while "123. Titre" is kept whole.
			if(index < "1. ".length()) {
				label2 = label2.substring(index + 2);
			}
			label2 = label2.replaceAll(" +", " ");
			label2 = label2.replace(" / ", ". ");
			label2 = label2.replace(" ; ", ". ");
			addSimpleItem((i + 1) + ". " + label2.trim(), label);
		}

		int offset = readIntParam("offset=");
		String origUrl = params[0];
		// Everything from the first "&" is dropped so the new offset replaces any old one.
		int end = origUrl.indexOf("&");
		if(end != -1) {
			origUrl = origUrl.substring(0, end);
		}
		// Offsets step by the page size of 50: at offset 50 the next link asks for 100 and the
		// prior link for 0; at offset 0 only a next link is possible.
		if(offset == 0) {
			if(hasNextPage) {
				super.addNextPage(origUrl + "&offset=50");
			}
		} else {
			if(hasNextPage) {
				super.addNextPage(origUrl + "&offset=" + String.valueOf(offset + 50));
			}
			super.addPriorPage(origUrl + "&offset=" + String.valueOf(offset - 50));
		}
		
		
		// Coming from the library menu, the count message is returned even for zero hits, and the
		// page is not marked uncacheable.
		if(params.length == 3) {
			addSearchLinks(params[0], false, true, true, true, true, false);
			return formatCountMessage("msg.list.result", count);
		}

		if(count == 0) {
			// An empty standalone search clears the result text and disables caching so the
			// not-found message is not stored.
			resultState.resultText = null;
			resultState.cacheable = false;
			return getMessage("msg.error.notfound");
		}
		return formatCountMessage("msg.list.result", count);
	}	
	
	@Override
	public final void setParams(final String[] terms) throws ArgumentCountException {
		if(terms != null && terms.length != 0) {
			String term = "";
			if(terms.length > 0) {
				term = terms[0];
				term = urlTools.encodeValue(term);
			}
			String params1 = searchUrl.replace("%1", term);
			super.query.setUrl(params1);
		}
		super.setParams( terms);
	}// end set params
	
	
	@Override
	public final boolean shouldCleanText() {
		 return true;
	}
	
	@Override
	public final CacheEntry createOptions() {
		// The key joins every trimmed param after encoding, encodes the whole once more, and is
		// stored with lifetime 4 under the page code.
		String key = "";		
		for(int i = 0; i < params.length; i++) {
			key += encodeUrl(params[i].trim());
		}
		key = encodeUrl(key);
		return new CacheEntry(key, 4, "ouvrage", super.pageInfo.getCode());
	}
	
}// end class
