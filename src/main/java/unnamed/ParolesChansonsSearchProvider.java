/*
 * Searches a lyrics site and lists the songs found. transform parses the result links, makes
 * site-relative ones absolute and keeps a link only when its file name starts with digits. Each
 * kept link becomes one item made of its label, " par " and the following link's label. With no
 * match it clears the result text, marks the result as not cacheable and returns the not-found
 * message.
 */
package unnamed;

import java.util.ArrayList;

public final class ParolesChansonsSearchProvider extends ListPage {
	private static final long serialVersionUID = 1L;
	
	private String url = "https://www.lacoccinelle.net/s.html";
	private static final String[] searchParams = new String[] { "q" };
	private static final ElementFilter tagFilter = new ElementFilter(new String[] { "<a" }, new String[] { "</a>" });
	private static final String[] startMarkers = new String[] { "<h4", "<h4" };
	private static final String[] endMarkers = new String[] { "#<h4" };
	
	public ParolesChansonsSearchProvider() {
		super(LinkType.PAROLESCHANSONS.code, LinkType.PAROLESCHANSONS.code + "d", LinkType.PAROLESCHANSONS.title);
		query.setUrl(url);
		query.title = "1";
		query.setArguments(searchParams);
		filter.addFilter(tagFilter);
		filter.flag = true;
		boundaries.setMarkers(startMarkers, endMarkers);
	}
	
	@Override
	public final String transform(String htmlData) {
		if (done)
			return htmlData;
		final HtmlResultParser hrp = new HtmlResultParser(htmlData, filter, query.getUrl());
		final ArrayList entries = hrp.parseEntries();
		String url = query.getUrl();
		boolean success = false;
		int index = 1;
		int count = 0;
		//parcourir les résultats
		for (int i = 0; i < entries.size() - 1; i++) {
			final HtmlLink link = (HtmlLink)entries.get(i);
			String content = link.label;
			String href = link.url.trim();
			if (href.startsWith("/")) {
				int j = url.indexOf("/", 10);
				if (j != -1)
					url = url.substring(0, j);
				href = url + href;
			}
			if (!href.equals("*"))
				content = index + " " + content;
			final HtmlLink nextLink = (HtmlLink)entries.get(i + 1);
			//tentative de détection du résultat pertinent
			success = false;
			int p;
			int q;
			String temp;
			// The name between the last '/' and the last '.' is cut at its first '-' and must be
			// digits, e.g. "/12345-titre.html" gives "12345" and matches.
			if ((p = href.lastIndexOf("/")) != -1 && (q = href.lastIndexOf(".")) != -1) {
				temp = href.substring(p + 1, q);
				p = temp.indexOf("-");
				if (p > 0)
					temp = temp.substring(0, p);
				success = temp.matches("[0-9]+[.]{0,1}[.]{0,1}[0-9]*");
			}
			if (success) {
				addSimpleItem(content + " par " + nextLink.label, href);
				count++;
				// The following link was used as this item's label, so it is skipped.
				i++;
				index++;
			}
		}
		if (count != 0) {
			return formatCountMessage("msg.list.result", count);
		} else {
			resultState.resultText = null;
			resultState.cacheable = false;
			return getMessage("msg.error.notfound");
		}
	}
	
}
