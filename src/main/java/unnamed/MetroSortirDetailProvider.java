/*
 * Returns one section of a station's exit page. The constructor sets the request with its argument
 * list, boundary markers and removal strings. keepsMarkup always returns false, and createOptions
 * keys the cache by params[0] alone.
 */
package unnamed;

public final class MetroSortirDetailProvider extends AbstractTextSource {

	private static final long serialVersionUID = 1L;
	
	private String url = "https://www.metro-connexion.org/index.php";
	private String[] searchParams = new String[] { "station", "rechercher=Rechercher", "module=commun", "action=lister_quai" };
	
	private static final String[] startMarkers = new String[] { "<div id=\"main", "<h1>" };
	private static final String[] endMarkers = new String[] { "<div id=\"footer" };
	private static final String[] cleanMarkers = new String[]{"<p><span>Correspondance ", "</p>", " (parcours complet)", ""};
	
	public MetroSortirDetailProvider() {
		super(TransportCity.METROCONNEXION_SORTIR.label, TransportCity.METROCONNEXION.code + " Paul MARTIN\n");
		query.setUrl(url);
		query.title = "x";
		query.setArguments(searchParams);
		query.index = 2;
		boundaries.setMarkers(startMarkers, endMarkers, cleanMarkers);
	}
	
	@Override
	public final String transform(String text) {
		final String[] segments = text.split("<h2>");
		// Segment 0 is the text before the first "<h2>", so a params[1] of "1" picks the first
		// section. An index past the segment count throws.
		return TextUtils.clean(segments[Integer.valueOf(params[1]).intValue()]);
	}

	@Override
	public final boolean keepsMarkup() {
		return false;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry("mcp-sortir-" + params[0], 87600, "mc", TransportCity.METROCONNEXION_SORTIR.label);
	}
	
}
