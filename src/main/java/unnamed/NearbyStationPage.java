/*
 * Lists nearby stops like the mobile station page, but each item leads to
 * PROXIMITE_STATION_DETAIL, the code DirectionsPage is built with, so choosing a stop requests
 * walking directions to it. An empty result clears the source URL and returns a message.
 */
package unnamed;

import java.util.List;

/**
 * Recherche les stations alentours avec le nom des lignes.
 */
public final class NearbyStationPage extends ListPage {

	private static final long serialVersionUID = 1L;

	public NearbyStationPage() {
		super(MENU.PROXIMITE_STATION.code, MENU.PROXIMITE_STATION_DETAIL.code, MENU.PROXIMITE_STATION.label);
		query.index = 2;
	}

	@Override
	public String transform(String content) {
		String lat = params[0];
		String lon = params[1];
		TransitFinder finder = new TransitFinder();
		List<StopRecord> stops = finder.getNearbyStops(lat, lon);
		if (stops.size() == 0) {
			resultState.sourceUrl = null;
			return getMessage("msg.mobile.navigation.station.none");
		}
		for (int i = 0; i < stops.size(); i++) {
			StopRecord record = stops.get(i);
			String label = (i + 1) + ". " + record.getTransportLabel() + " " + record.line + ", " + record.distance + "m, " + record.getName();
			// The item value holds the origin and stop coordinates as "lat,lon,lat,lon", which
			// DirectionsPage splits back into two points.
			addSimpleItem(label, encodeUrl(lat+","+lon+","+record.latitude+","+record.longitude));
		}
		// Access mode adds a way back to the proximity menu for the same position.
		if (isAccessMode()) {
			addLabeledItem("Retour service", lat + "," + lon, "", MENU.PROXIMITE_MENU.code);
		}
		return buildOutput("Sélectionnez une station pour afficher son parcours googleMap");
	}

	@Override
	public void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}

	@Override
	public boolean supportsOrganize() {
		return false;
	}
	
	@Override
	public boolean wantsIcon() {
		return false;
	}
	
}
