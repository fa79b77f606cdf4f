/*
 * Runs a keyword search on the Audible site and lists the hits. setParams puts the encoded first
 * argument into the search URL before the base class takes the arguments. transform then cuts the
 * page into list items with resultFilter and keeps those that carry an h3 title, each linking to
 * its detail page. With three arguments, a link back to the audio libraries search and cross-site
 * search links are added around the results.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Lecteur de listes de recherche d'Audible
 */
public final class AudibleSearchProvider extends AudioSearchPage {
	private static final long serialVersionUID = 1L;
	/**
	 * Each result is one bc-list-item li element, cut at its closing tag.
	 */
	private static final ElementFilter resultFilter = new ElementFilter(
	        new String[] {"<li class=\"bc-list-item\" >"},
	        new String[] {"</li>"});

	/**
	 * Mécanisme de recherche Audible.
	 */
	public AudibleSearchProvider() {
		super(CommandKind.AUDIBLE.code, CommandKind.AUDIBLE_DETAIL.code,
		        CommandKind.AUDIBLE.title);
		this.query.setUrl(searchUrl);
		this.query.enabled = true;
		this.query.index = 0;
		this.filter.setFilter(resultFilter);

	}

	private String searchUrl = "https://www.audible.fr/search?keywords=%1&pageSize=50";

	@Override
	public final String transform(String content) {
		if (done)
			return content;

		if (params.length == 3) {
			addLabeledItem("Retour recherche sur les audiothèques",
			        PageFetcher.urlTools.decode2(params[0]),"",
			        CommandKind.AUDIOTHEQUES.code);
		}

		HtmlResultParser aparser = new HtmlResultParser(content,
		        AudibleSearchProvider.resultFilter, query.getUrl());
		aparser.defaultWildcard = true;

		ArrayList results = aparser.parseEntries();

		int itemCount = 0;
		for(int link=0;link<results.size();link++) {
			HtmlLink a=(HtmlLink)results.get(link);
			String h=a.markup;
			String tag=a.markup;
			// Items without an h3 heading are skipped and not counted.
			if(h.indexOf("<h3 ")!=-1) {
				String sh=TextUtils.between(h,"<h3","</h3>");
				// between() drops the opening '<h3', so '<' is put back to let stripTags remove
				// the whole tag and keep only the title text.
				String hb=TextUtils.stripTags("<"+sh);
				String href=TextUtils.between(tag,"href=\"","\">");
				int idx=href.indexOf("?");
				if(idx!=-1) {
					href=href.substring(0,idx);
				}
				// The item argument is the product path without its query string, joined by '!!'
				// to the search keywords.
				String buffer=""+href+"!!"+params[0];
				
				addSimpleItem(hb,buffer);
				itemCount++;
			}
		}

		if (params.length == 3) {
			addSearchLinks(params[0], true, true, true, false, true,true);
			return formatCountMessage("msg.list.result", itemCount);
		}
		if (itemCount != 0) {
			return formatCountMessage("msg.list.result", itemCount);
		}

		// With no hits, the result text is cleared and the result marked not cacheable.
		this.resultState.resultText = null;
		this.resultState.cacheable = false;
		return getMessage("msg.error.notfound");
	}

	@Override
	public final void setParams(String[] params)
	        throws ArgumentCountException {
		if (params != null && params.length != 0) {
			String theName = "";
			if (params.length > 0) {
				theName = PageFetcher.urlTools.encodeValue(params[0]);
			}

			// Only %1 is replaced; the page size stays at 50.
			String url = searchUrl.replace("%1", theName);

			this.query.setUrl(url);
		}
		super.setParams(params);
	}

	@Override
	public final String getCode() {
		return CommandKind.AUDIBLE_TREE.code;
	}

}
