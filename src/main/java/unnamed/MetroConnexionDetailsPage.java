/*
 * Builds the details menu for one metro route. It parses the fetched page into entries found under
 * h2 headings. It then lists a route-info item, one item per entry, and two exit items, one for
 * each end station. The departure station, arrival station and route index are read back from the
 * page's own source URL. transform loads the station list from a shared static cache at its start,
 * and stationNameFor needs that list to be loaded first.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public final class MetroConnexionDetailsPage extends ListPage {
    private static final long serialVersionUID = 1L;
    private String detailsUrlTemplate = "https://transit-links.example/%1";
    private static List stationIndex = null;
    private static MetroStationCache stationCache = new MetroStationCache();
    private static final String[] bodyStartMarkers = new String[]{"<body"};
    private static final String[] bodyEndMarkers = new String[]{"/body"};
    private static final String[] cleanupMarkers = new String[]{"&#160;", " ", "<p", "\r<p", "<li", "\n<li", "Modifier</a>", "", "Modifier le code</a>", "</a>"};
    private static final ElementFilter headingPattern = new ElementFilter(new String[]{"<h2"}, new String[]{"</h2>"});

    public MetroConnexionDetailsPage() {
        super(AddressKind.METROCONNEXION_DETAIL.code, AddressKind.METROCONNEXION_DETAIL_DETAIL.code, AddressKind.METROCONNEXION.title);
        filter.addFilter(headingPattern);
        this.query.setUrl(this.detailsUrlTemplate);

        this.query.encoding = "utf-8";
        replacements = cleanupMarkers;
        boundaries.setMarkers(bodyStartMarkers, bodyEndMarkers);
    }

    /**
     * Scans entries of the form name|value and returns the name of the first entry whose text
     * after '|' equals stationValue. For example, it returns "Bastille" for the entry
     * "Bastille|42" and the value "42". It returns an empty string when nothing matches.
     */
    private static String stationNameFor(String stationValue) {
        for (int i = 0; i < stationIndex.size(); i++) {
            String station = (String)stationIndex.get(i);
            if (station.endsWith("|" + stationValue)) {
                String[] parts = station.split("\\|");
                return parts[0];
            }
        }
        return "";
    }

    @Override
    public final String transform(String query) {
        stationIndex = MetroConnexionDetailsPage.stationCache.getStations();
        HtmlResultParser resultParser = new HtmlResultParser(query, filter, this.query.getUrl());
        ArrayList items = resultParser.parseEntries();
        String sourceUrl = this.getSourceUrl();
        int entryCount = items.size();
        // Fewer than three parsed entries are treated as not found. Otherwise the last entry is
        // dropped, so four entries give three listed sections.
        if (entryCount > 2) {
            entryCount--;
            // Reads s=, a= and index= out of the query string. A missing index keeps route "0",
            // and missing stations stay empty.
            String[] params = sourceUrl.split("&");
            String departureStation = "";
            String arrivalStation = "";
            String routeIndex = "0";
            for (int i = 0; i < params.length; i++) {
                if (params[i].startsWith("s=")) {
                    departureStation = params[i].substring(2);
                } else if (params[i].startsWith("a=")) {
                    arrivalStation = params[i].substring(2);
                } else if (params[i].startsWith("index=")) {
                    routeIndex = params[i].substring(6);
                }
            }

            if (this.isAccessMode()) {
                addLabeledItem("Retour", new StringBuilder(String.valueOf(departureStation)).append("!!").append(arrivalStation).toString(), "", AddressKind.METROCONNEXION.code);
            }
            // The route-info item is number 1, which is why the entries below are numbered from 2.
            addLabeledItem("1 Info parcours", new StringBuilder(String.valueOf(departureStation)).append("!!").append(arrivalStation).append("!!").append(routeIndex).toString(), "", AddressKind.METROCONNEXION_INFOPARCOURS.code);

            for (int i = 0; i < entryCount; i++) {
                HtmlLink link = (HtmlLink)items.get(i);
                String displayText = link.label.replace("\n", ", ").replace("\r", ", ");
                displayText = new StringBuilder(String.valueOf(i + 2)).append(" ").append(displayText).toString();
                // Each entry's target is the source URL, then "!!", then that entry's offset in
                // the page. MetroConnexionSectionsPage takes this same kind of value as its start
                // offset.
                addSimpleItem(displayText, new StringBuilder(String.valueOf(sourceUrl)).append("!!").append(link.offset).toString());
            }

            addLabeledItem(new StringBuilder("Sortir à ").append(stationNameFor(departureStation)).toString(), departureStation, "", AddressKind.METROCONNEXION_SORTIR.code);
            addLabeledItem(new StringBuilder("Sortir à ").append(stationNameFor(arrivalStation)).toString(), arrivalStation, "", AddressKind.METROCONNEXION_SORTIR.code);

            String suffix = entryCount == 1 ? "" : "s";
            // The count includes the route-info item, so three listed entries give "4
            // Informations".
            return this.buildOutput(MessageFormat.format("{0} Information{1}", entryCount + 1, suffix));
        }

        // The incoming page text is replaced by the not-found message, and the source URL is
        // cleared.
        query = this.getMessage("msg.error.notfound");
        this.resultState.sourceUrl = null;
        return query;
    }

    @Override
    public final CacheEntry createOptions() {
        // The cache key is built from the URL-encoded first parameter, and
        // MetroConnexionSectionsPage builds its key the same way.
        return new CacheEntry("mcp-parcours-d-" + this.encodeUrl(this.params[0]), 87600, "mc", AddressKind.METROCONNEXION.code);
    }
}
