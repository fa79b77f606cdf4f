/*
 * Lists exit choices of a metro station, found by name or by number. fetchPage chooses the mode: a
 * params[0] of digits only leads to a normal page fetch, and anything else loads the exit-station
 * lines from MetroStationCache and skips the request. transform then either filters those lines by
 * the decoded name or turns the fetched page's headings into items. createOptions gives an empty
 * cache entry for name queries.
 */
package unnamed;

import java.util.List;

public final class MetroSortirProvider extends ListPage {

	private static final long serialVersionUID = 1L;
	
	private String url = "https://www.metro-connexion.org/index.php";
	private String[] searchParams = new String[] { "station", "rechercher=Rechercher", "module=commun", "action=lister_quai" };
	
	private static ElementFilter tagFilter = new ElementFilter(new String[] { "<h1>", "<h2>" }, new String[] { "</h1>", "</h2>" });
	/**
	 * This list is static and shared by all instances; fetchPage fills it only for name queries, and
	 * transform reads it only in that case.
	 */
	private static List stations = null;
	private static MetroStationCache stationCache = new MetroStationCache();
	/**
	 * Set only in fetchPage and read by transform and createOptions, so fetchPage must run before
	 * them.
	 */
	private boolean isNameQuery = false;
	
	public MetroSortirProvider() {
		super(TransportCity.METROCONNEXION_SORTIR.label, TransportCity.METROCONNEXION_SORTIR_DETAIL.label, TransportCity.METROCONNEXION.code + " Paul MARTIN\n");
		query.setUrl(url);
		query.title = "x";
		query.setArguments(searchParams);
		query.index = 1;
	}
	
	@Override
	public final String transform(String text) {
		if (routeRequest()) {
			return content.toString();
		}
		if (isNameQuery) {
			final String criteria = TextUtils.decodeUrl(params[0]);
			// Each decoded line that contains the criteria as a substring, e.g. "Bastille" within
			// "12|Bastille", becomes an item built from its first two '|'-separated parts.
			for (int i = 0; i < stations.size(); i++) {
				final String item = (String) stations.get(i);
				final String data = TextUtils.decodeUrl(item);
				if (data.indexOf(criteria) != -1) {
					final String[] splitData = data.split("\\|");
					addLabeledItem(splitData[0], splitData[1], "", TransportCity.METROCONNEXION_SORTIR.label);
				}
			}
			return buildOutput("Sélectionnez votre station");
		}
		final HtmlResultParser hrp = new HtmlResultParser(text, tagFilter, query.getUrl());
		final List l = hrp.extractTexts(true);
		int count = l.size();
		if (count == 0) {
			resultState.sourceUrl = null;
			return getMessage("msg.error.notfound");
		}
		final String referer = params[0];
		//première valeur = titre
		for (int i = 1; i < l.size(); i++) {
			// Entry 0 is the page title, so items start at 1, each linked as the station param,
			// "!!" and its position, e.g. "42!!3". The count - 1 below leaves the title out.
			addSimpleItem((String) l.get(i), referer + "!!" + i);
		}
		String title = TextUtils.clean((String) l.get(0));
		final String prefix = "Sortir de la station ";
		if (title.startsWith(prefix) ) {
			title = title.substring(prefix.length());
		}
		return formatCountMessage(title + " {0} provenance{1}", count - 1);
	}
	
	@Override
	public final boolean keepsMarkup() {
		if (isAccessMode())
			return false;
		return true;
	}
	
	@Override
	public final void fetchPage() {
		if (routeRequest())
			return;
		isNameQuery = !params[0].matches("[0-9]+");
		if (isNameQuery) {
			stations = stationCache.getExitStations();
			setContent("***** no xml is needed *****");
			return;
		}
		super.fetchPage();
	}
	
	@Override
	public final CacheEntry createOptions() {
		if (isNameQuery)
			return new CacheEntry();
		return new CacheEntry("mcp-sortir-" + params[0], 87600, "mc", TransportCity.METROCONNEXION_SORTIR.label);
	}

}
