/*
 * Fetches a route between two stations from a metro route site and returns one text block of it.
 * The constructor sets the request URL, an argument list of two bare names plus three fixed
 * key=value pairs, the page boundaries and the replacement and removal lists. transform extracts
 * texts with the title filter and picks the block numbered by params[2].
 */
package unnamed;

import java.util.List;

public final class MetroParcoursProvider extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
	
	private String url = "https://www.metro-connexion.org/index.php?ville=paris";
	private String[] searchParams = new String[] { "sta_dep", "sta_arr", "rechercher=Rechercher", "module=commun", "action=rechercher" };
	
	private static final String[] startMarkers = new String[] { "<div id=\"main", "<h1>" };
	private static final String[] endMarkers = new String[] { "<div id=\"footer" };
	private static final String[] cleanMarkers = new String[] { "<br />", "\n<br />#*", "</p><p>", "\n#*</p><p>" };
	private static final String[] labelMarkers = new String[] { "<p><span>Correspondance ", "</p>", " (parcours complet)", "" };
	
	private static final ElementFilter titleFilter = new ElementFilter(new String[] { "</h2>" }, new String[] { "<a " }, null, new String[] { "court", "detail" });
	
	public MetroParcoursProvider() {
		super(TransportCity.METROCONNEXION_INFOPARCOURS.label, TransportCity.METROCONNEXION.code + " Paul MARTIN\n");
		query.setUrl(url);
		query.index = 3;
		query.encoding = "utf-8";
		query.title = "x";
		query.setArguments(searchParams);
		filter.addFilter(titleFilter);
		boundaries.setMarkers(startMarkers, endMarkers);
		this.removals = labelMarkers;
		replacements = cleanMarkers;
	}
	
	@Override
	public final String transform(String text) {
		final HtmlResultParser hrp = new HtmlResultParser(text, filter, query.getUrl());
		final List l = hrp.extractTexts(true);
		try {
			// params[2] is a zero-based position, so "1" returns the second text. A non-numeric
			// value or an index past the list gives the same error text.
			final int index = Integer.valueOf(params[2]).intValue();
			if (index >= l.size())
				return "Une erreur innatendue est subvenue !";
			return ((String) l.get(index)).replace("<a", "").trim();
		} catch (final Exception ex) {
			return "Une erreur innatendue est subvenue !";
		}
	}
	
	@Override
	public final CacheEntry createOptions() {
		// The key holds both station params but not params[2], e.g. "mcp-parcours-12,40", so every
		// block of one route maps to the same key.
		return new CacheEntry("mcp-parcours-" + params[0] + "," + params[1], 87600, "mc", TransportCity.METROCONNEXION.label);
	}

}
