/*
 * Runs a paged audio book search and lists the results as numbered "title, author" items with next
 * and prior page links. setParams builds the search URL from the typed value and page number.
 * toText only records whether the page shows a "suivant" link. transform then reads that flag, so
 * toText must run first on each page for the next link to appear. When a third parameter is
 * present, the list also links back to the audiotheques search and tags its page links with
 * "!!audiotheque".
 */
package unnamed;

import java.util.ArrayList;

public final class EoleSearch extends AudioSearchPage {
	private static final long serialVersionUID = 1L;
	
	private String searchUrlTemplate = 
			"https://eole.avh.asso.fr/moteur-de-recherche/audio?basic[title_author_resume][search]=%v"
			+ "&basic[voix][filter]=&sort=score%20desc&page=%p";
	private static final String[] resultsMarkers = {
			"<div id=\"search-results\">"};
	private static final String[] endMarkers = {"#</section>"};
	private static final String[] pagerMarkers = {"<ul class=\"pager", "</ul>"};
	private static final String[] itemMarkers = {"<div", "\n<div", 
				"Ajouter \u00e0 mon panier", "", 
				"T\u00e9l\u00e9charger le livre", ""};
	private static final ElementFilter linkFilter = new ElementFilter(
						new String[] {"<a "}, new String[] {"</a>"}, 
						null, new String[] {"/genre", "/user"});
	/**
	 * Set by toText and read by transform; it stays false until toText has seen the ">suivant"
	 * marker.
	 */
	private boolean hasNextPage = false;

	public EoleSearch() {
		super(CommandKind.EOLERECHERCHESIMPLE.code, 
			  CommandKind.EOLE_DETAIL.code,
			  CommandKind.EOLERECHERCHESIMPLE.title);
		this.boundaries.setMarkers(resultsMarkers, endMarkers, pagerMarkers);
		this.filter.setFilter(linkFilter);
		this.replacements = itemMarkers;
		this.query.setUrl(this.searchUrlTemplate);
		this.query.index = 0;
	}
	
	@Override 
	public final String toText(final StringBuffer buffer) {
		final String suffix = ">suivant";
		this.hasNextPage = (buffer.indexOf(suffix) != -1);	
		// The text itself is not needed because transform rebuilds the list from the parsed links.
		return "";
	}
	
	@Override
	public final String transform(final String input) {
		if (this.done) {
			return input;
		}
		final HtmlResultParser parser 
				= new HtmlResultParser(input, this.filter, query.getUrl());
		final ArrayList<HtmlLink> results = parser.parseEntries();
		// Numbering continues across pages at ten per page: on page 2 the first item is numbered
		// 21.
		final int page = super.readIntParam("page=");
		int count = 1 + page * 10;
		String suffix = "";
		if (this.params.length == 3) {
			this.addLabeledItem(
					"Retour recherche sur les audioth\u00e8ques", 
					urlTools.decode2(this.params[0]), "",
					CommandKind.AUDIOTHEQUES.code);
			suffix = "!!audiotheque";
		}
		int found = 0;
		for (int index = 0, il = results.size(); index < il; ++index) {
			final HtmlLink link = results.get(index);
			final String title = link.label;
			final StringBuilder buffer = new StringBuilder();
			buffer.append(count++).append(" ").append(title);
			final String href = link.url.trim();
			// entries come in pairs: title link followed by its author link
			if ((href.indexOf("/auteur") == -1) && index < il - 1) {
				++index;
				final HtmlLink next = results.get(index);
				buffer.append(", ");
				this.addSimpleItem(buffer.append(next.label).toString(), href);
				found++;
			}
		}
		final String prefix = this.params[0] + "!!";
		// Page 0 has no prior link. Later pages offer prior (page - 1) and, when flagged, next
		// (page + 1), as "value!!page" plus the optional suffix.
		if (page == 0) {
			if (hasNextPage) {
				this.addNextPage(prefix + "1" + suffix);
			}
		}
		else {
			if (hasNextPage) {
				this.addLabeledItem(getMessage("msg.page.next"), 
						prefix + String.valueOf(page + 1) + suffix, "", 
						CommandKind.EOLERECHERCHESIMPLE.code);
			}
			super.addLabeledItem(getMessage("msg.page.prior"), 
					prefix + String.valueOf(page - 1) + suffix, "", 
					CommandKind.EOLERECHERCHESIMPLE.code);
		}
		// Coming from the audiotheques search, the count message is returned even when nothing was
		// found, after the extra search links.
		if (this.params.length == 3) {
			this.addSearchLinks(this.params[0], false, true, true, true, 
					true, true);
			return formatCountMessage("msg.list.result", found);
		}
		else if (found != 0) {
			return formatCountMessage("msg.list.result", found);
		}
		resultState.resultText = null;
		return getMessage("msg.error.notfound");
	}
	
	@Override
	public final void setParams(final String[] args) throws ArgumentCountException {
		if ((args != null) && (args.length != 0))  {
			String value = "";
			String page = "";
			if (args.length > 0) {
				final String input = args[0];
				// The search value is URL-encoded into %v and the page goes raw into %p. For
				// example, {"hugo", "2"} yields title_author_resume search=hugo and page=2. A
				// missing page leaves %p empty.
				value = urlTools.encodeValue(input);
			}
			if (args.length >= 2) {
				page = args[1];
			}
			final String url = searchUrlTemplate.replace("%v", value)
												.replace("%p", page);
			this.query.setUrl(url);
		}
		// Runs even when the URL was left untouched because args was null or empty.
		super.setParams(args);
	}
}
