/*
 * Runs a rail journey search in stages, driven by four parameters: departure, arrival, date and
 * time. transform turns a non-numeric departure, then a non-numeric arrival, into a list of
 * station choices. Each choice links back with the chosen station id in the same "!!"-joined
 * four-field form. Once both values are numeric ids, transform asks TransportService for journeys.
 * fetchPage loads nothing, and setParams checks the date and time lengths before storing them.
 */
package unnamed;

import java.util.List;

/** <p>
 * 
 * DeutscheBahnSearch est une sous-classe dérivée de ListPage
 * </p>
 */
public final class DeutscheBahnSearch extends ListPage {
    private static final long serialVersionUID = 1;

    public DeutscheBahnSearch() {
        super(TransportCity.DEUTSCHEBAHN.networkKey, TransportCity.DEUTSCHEBAHN_DETAIL.networkKey, TransportCity.DEUTSCHEBAHN.displayName);
        query.index = 4;
    }

    @Override
    public final String transform(String url) {
        // When routeRequest holds, the stored content is returned as is and no search runs.
        if (routeRequest()) {
            return content.toString();
            
        }
        
        String departure = TextUtils.normalize(params[0]);
        // Only an all-digit value counts as a resolved station id; anything else, even an empty
        // string, is looked up as a station name.
        if (!departure.matches("[0-9]+")) {
            return buildStationChoices(departure, true);
        }
        
        String arrival = TextUtils.normalize(params[1]);
        if (!arrival.matches("[0-9]+")) {
            return buildStationChoices(arrival, false);
        }

        String date = params[2];
        String time = params[3];

        TransportService service = new TransportService();
        List list = service.findJourneys(departure, arrival, date, time);
        int count = 0;
        // The service list alternates label and hour, and the hour becomes the item link; for
        // example, 6 entries give 3 items and a count of 3.
        for (int i = 0; i < list.size(); i += 2) {
            count++;
            String label = (String) list.get(i);
            String hour = (String) list.get(i + 1);
            addSimpleItem(label, urlTools.encode(hour));
        } 

        if (count != 0) {

            // "Plus tard" repeats the search from the service's last hour; the second link swaps
            // params[0] and params[1] and keeps date and time.
            addLabeledItem("Plus tard", params[0] + "!!" + params[1] + "!!" + params[2] + "!!" + service.lastHour, "", TransportCity.DEUTSCHEBAHN.networkKey);
            addLabeledItem("Intervertir le départ et l'arrivée", params[1] + "!!" + params[0] + "!!" + params[2] + "!!" + params[3], "", TransportCity.DEUTSCHEBAHN.networkKey);
            return formatCountMessage("msg.list.result", count);
        } 
        
        resultState.sourceUrl = null;
        return getMessage("msg.error.notfound");
    }

    private String buildStationChoices(String stationQuery, boolean isOrigin) {
        TransportService service = new TransportService();
        List list = service.searchStations(stationQuery);
        // The list alternates id and name, so capping it at 40 entries shows at most 20 stations.
        int limit = list.size();
        if (limit > 40)
            limit = 40;

        for (int i = 0; i < limit; i += 2) {
            String stationId = (String) list.get(i);
            String stationName = (String) list.get(i + 1);
            String destination = isOrigin
                    ? stationId + "!!" + params[1] + "!!" + params[2] + "!!" + params[3]
                    : params[0] + "!!" + stationId + "!!" + params[2] + "!!" + params[3];
            
            addLabeledItem(stationName, destination, "", TransportCity.DEUTSCHEBAHN.networkKey);
        }

        if (limit != 0) {
            String title = isOrigin 
                    ? "Sélectionnez votre station de départ"
                    : "Sélectionnez votre station d'arrivée";
            return buildOutput(title);
        } 

        resultState.sourceUrl = null;
        return getMessage("msg.error.notfound");
    }

    @Override
    public final void fetchPage() {
        // Does not call super.fetchPage, because data comes from TransportService during transform.
        checkStats();
        setContent("***** no xml is needed *****");
    }

    @Override
    public final void setParams(String[] params) throws ArgumentCountException {
        // Only a four-value call is checked: the date must be 4 characters and the time 2; other
        // counts go straight to super.setParams.
        if (params.length == 4) {
            if ((params[2]).length() != 4) {
                throw new ArgumentCountException(getMessage("format.date"));
            }
            if ((params[3]).length() != 2) {
                throw new ArgumentCountException(getMessage("format.time"));
            }
        }
        super.setParams(params);
    }
}
