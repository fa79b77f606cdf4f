/*
 * Displays one song page whose address comes in as the argument. The constructor sets title,
 * detail and table markers and the line-break replacement. createOptions keys the cache by the
 * last path segment of that address, e.g. ".../abc.html" gives "abc.html" before URL encoding.
 */
package unnamed;

import java.io.Serializable;

public final class ParolesChansonsSongProvider extends HtmlTablePage implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static final String[] cleanMarkers = { "<br/>", "\n" };
	private static final String[] titleMarkers = new String[] { "<h1>" };
	private static final String[] detailMarkers = new String[] { "!<div class=\"member", "!>Publié par ", "#<h3>" };
	
	private static final String[] tableMarkers = new String[] { "<table", "<</table>", "<a ", "</a>" };
	
	public ParolesChansonsSongProvider() {
		super(LinkType.PAROLESCHANSONS.code + "d", LinkType.PAROLESCHANSONS.title + "\n");
		replacements = cleanMarkers;
		boundaries.setMarkers(titleMarkers, detailMarkers, tableMarkers);
		// the song page address is the argument
		query.setUrl("%1");
	}

	@Override
	public final CacheEntry createOptions() {
		String link = params[0];
		int index = link.lastIndexOf("/");
		if (index != -1)
			link = link.substring(index + 1);
		return new CacheEntry(encodeUrl(link), 8760, "music", pageInfo.getCode());
	}
	
}
