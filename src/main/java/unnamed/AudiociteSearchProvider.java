/*
 * Searches Audiocite by keyword and lists the matching links, with page links for navigation.
 * setParams reads an optional page number and appends it to the search URL. transform extracts
 * anchors through the filter and labels each from its alt value or its stripped markup. Each entry
 * links to the detail provider with the keywords and current page, so that page can come back
 * here. A result count taken from the page's search1 anchor is preferred over the generic count
 * message.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Lecteur de listes de recherche d'Audiocite
 */
public final class AudiociteSearchProvider extends AudioSearchPage {
	private static final long serialVersionUID = 1L;
	private static final ElementFilter resultFilter = new ElementFilter(
	        new String[] {"<a "}, new String[] {"</a>"}, null, null,
	        new String[] {"illustrationlarge"});

	/**
	 * Mécanisme de recherche Audiocite.
	 */
	public AudiociteSearchProvider() {
		super(CommandKind.AUDIOCITE.code, CommandKind.AUDIOCITE_DETAIL.code,
		        CommandKind.AUDIOCITE.title);
		this.query.setUrl(searchUrl);

		this.query.index = 0;
		this.filter.setFilter(resultFilter);

	}

	private String searchUrl = "https://www.audiocite.net/recherche.php?r1=%1";
	private int currentPage = 0;

	@Override
	public final String transform(String content) {
		if (done)
			return content;

		HtmlResultParser aparser = new HtmlResultParser(content, this.filter,
		        this.query.getUrl());
		ArrayList results = aparser.parseEntries();

		int itemCount = 0;
		for (int linkIndex = 0; linkIndex < results.size(); linkIndex++) {
			HtmlLink link = (HtmlLink) results.get(linkIndex);
			String href = link.markup;

			// An alt value in the markup gives the label; otherwise the anchor's text without tags
			// is used.
			String label = TextExtractor.extractValue(href, "alt");
			if (label != null) {
			} else {
				label = TextUtils.stripTags(href);
			}
			String buffer=""+(itemCount+1)+" "+label ;
			// The detail argument is URL!!keywords!!page, read back by AudiociteDetailProvider as
			// params[0] to params[2].
			addSimpleItem(buffer,link.url.trim()+"!!"+params[0]+"!!"+currentPage );

			itemCount++;
		}

		if (params.length == 3) {
			addSearchLinks(params[0], true, true, true, true, false,true);
			return formatCountMessage("msg.list.result", itemCount);
		}
		if (itemCount != 0) {
			// The current page is refreshed from the 'page=' argument and gets no link in the page
			// list below.
			currentPage=readIntParam("page=");
			int maxPage = parsePageCount(content);
			// maxPage is zero-based, so indexes 0 to maxPage are labelled 1 to maxPage+1; e.g.
			// maxPage 2 with current page 0 adds 'Page 2' and 'Page 3'.
			for (int pIndex = 0; pIndex <= maxPage; pIndex++) {
				if(pIndex!=currentPage) {
				String label="Page "+(pIndex+1);
				addLabeledItem(label, params[0]+"!!"+pIndex,"",CommandKind.AUDIOCITE.code);
				}
			}
			String descTag="<a class=\"search1\">";
			// The text between the search1 anchor tag and the next '<' becomes the heading.
			int position=content.indexOf(descTag);
			if(position!=-1) {
				int pos=position+descTag.length();
				int nbResultsPos=content.indexOf("<",pos);
				if(nbResultsPos!=-1) {
					return buildOutput(content.substring(pos,nbResultsPos));
					
				}
			} 
			return formatCountMessage("msg.list.result", itemCount);

		}

		this.resultState.resultText = null;
		return getMessage("msg.error.notfound");
	}

	@Override
	public final void setParams(String[] params)
	        throws ArgumentCountException {
		if (params == null || params.length == 0) {
			throw new ArgumentCountException(1);
		}
		if (params.length == 2) {
			try {
				// A non-numeric page leaves the URL unchanged and resets the page to 0.
				this.currentPage = Integer.valueOf(params[1]);
				searchUrl += "&page=" + params[1];
				this.query.setUrl(searchUrl);
			} catch (NumberFormatException nfe) {
				this.currentPage = 0;
			}
		}
		super.setParams(params);
	}

	private static int parsePageCount(String content) {

		// The last '?page=' link is taken as the highest page, its number ending at the next '&';
		// e.g. '?page=4&r1=x' gives 4. Without '&', or with a non-numeric value, 0 is returned.
		int pos = content.lastIndexOf("?page=");

		if (pos != -1) {

			int end = content.indexOf("&", pos + 6);
			if (end != -1) {
				String nbPageString = content.substring(pos + 6, end);

				int nbPages = 0;
				try {
					nbPages = Integer.valueOf(nbPageString);

					return nbPages;
				} catch (NumberFormatException nfe) {
					return 0;
				}
			}
		}
		return 0;

	}
	
	@Override
	public final CacheEntry createOptions() {
		
		// The key is the keywords plus the page; e.g. 'chat' on page 2 gives 'chatpage2' before
		// encoding.
		String key=params[0]+"page"+currentPage;
		String site=CommandKind.AUDIOCITE.code;
		return new CacheEntry(encodeUrl(key), 24, "ouvrage",site);
	}
}
