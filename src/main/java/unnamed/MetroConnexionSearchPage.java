/*
 * Lets the user pick a departure metro station by name and then an arrival station. Once both are
 * chosen, it fetches and lists the route between them. fetchPage decides which step applies from
 * the two parameters and records it in departureMode and routeReady. transform reads those flags,
 * so fetchPage must run first. During the selection steps no page is fetched; the station list
 * from the shared cache is searched instead.
 */
package unnamed;

import java.util.List;

public final class MetroConnexionSearchPage extends ListPage {
    private static final long serialVersionUID = 1L;
    private String baseUrl = "https://www.transit-links.example/index.php";
    private String[] searchParams = new String[]{"sta_dep", "sta_arr", "module=commun", "action=rechercher", "mob_suiv=Valider"};
    private static final String[] mainMarkers = new String[]{"<div id=\"main", "<h1>"};
    private static final String[] footerMarkers = new String[]{"<div id=\"footer"};
    private static final String[] correspondenceMarkers = new String[]{"<p><span>Correspondance ", "</p>", " (parcours complet)", ""};
    private static final ElementFilter linkPattern = new ElementFilter(new String[]{"<a"}, new String[]{"</a>"}, null, new String[]{"court", "detail"});
    private static List stationList = null;
    private static MetroStationCache stationCache = new MetroStationCache();
    private boolean departureMode = true;
    private boolean routeReady = false;

    public MetroConnexionSearchPage() {
        super(AddressKind.METROCONNEXION.code, AddressKind.METROCONNEXION_DETAIL.code, AddressKind.METROCONNEXION.title);
        this.query.setUrl(this.baseUrl);
        this.query.title = "x";
        this.query.setArguments(this.searchParams);
        this.query.index = 2;
        filter.addFilter(linkPattern);
        boundaries.setMarkers(mainMarkers, footerMarkers, correspondenceMarkers);
    }

    @Override
    public final String transform(String query) {
        if (this.routeRequest()) {
            return content.toString();
        }
        if (!this.routeReady) {
            String searchQuery = TextUtils.normalize(this.params[0]);
            if (!this.departureMode) {
                searchQuery = TextUtils.normalize(this.params[1]);
            }
            // Lists every station whose normalized text contains the normalized search text. Each
            // choice carries both parameters joined by "!!": in departure mode the chosen station
            // value replaces the first parameter, and in arrival mode it replaces the second. For
            // example, "bastille" and "nation" give a choice such as "42!!nation". The next round
            // then asks for the arrival, giving something like "42!!17", and once both parameters
            // are numeric the route is fetched.
            for (int i = 0; i < stationList.size(); i++) {
                String normalizedStation = TextUtils.normalize((String)stationList.get(i));
                if (normalizedStation.indexOf(searchQuery) != -1) {
                    String[] parts = ((String)stationList.get(i)).split("\\|");
                    if (this.departureMode) {
                        addLabeledItem(parts[0], new StringBuilder(String.valueOf(parts[1])).append("!!").append(this.params[1]).toString(), "", AddressKind.METROCONNEXION.code);
                    } else {
                        addLabeledItem(parts[0], new StringBuilder(String.valueOf(this.params[0])).append("!!").append(parts[1]).toString(), "", AddressKind.METROCONNEXION.code);
                    }
                }
            }
            String title = "Sélectionnez votre station de départ";
            if (!this.departureMode) {
                title = "Sélectionnez votre station d'arrivée";
            }
            return this.buildOutput(title);
        }
        // Route results come from the generic list rendering, and the source URL is kept only when
        // showSource is set.
        String newQuery = super.renderList(query, false);
        if (this.resultState.showSource) {
            return newQuery;
        }
        this.resultState.sourceUrl = null;
        return newQuery;
    }

    @Override
    public final void fetchPage() {
        if (this.routeRequest()) {
            return;
        }
        stationList = MetroConnexionSearchPage.stationCache.getStations();
        // Both parameters numeric means both stations are chosen. A numeric first parameter with a
        // non-numeric second means the arrival is still to be picked. A non-numeric first
        // parameter means the departure is still to be picked.
        if (this.params[0].matches("[0-9]+")) {
            if (this.params[1].matches("[0-9]+")) {
                this.routeReady = true;
            } else {
                this.departureMode = false;
                this.routeReady = false;
                // The selection steps reset the boundary markers and set placeholder content, then
                // return before any fetch.
                boundaries.setMarkers(new ArticleBoundaries());
                this.setContent("***** no xml is needed *****");
                return;
            }
        } else {
            this.departureMode = true;
            this.routeReady = false;
            boundaries.setMarkers(new ArticleBoundaries());
            this.setContent("***** no xml is needed *****");
            return;
        }
        super.fetchPage();
    }

    @Override
    public final CacheEntry createOptions() {
        // Selection lists get an empty cache entry. Only a full route is cached, keyed by both
        // station values.
        if (!this.routeReady) {
            return new CacheEntry();
        }
        return new CacheEntry("mcp-parcours-" + this.params[0] + "," + this.params[1], 87600, "mc", AddressKind.METROCONNEXION.code);
    }
}
