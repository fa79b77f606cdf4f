/*
 * Lists the stops TransitFinder returns around the position in params[0] and params[1] as numbered
 * items for the mobile app. fetchPage only records stats and sets placeholder content, so all the
 * work happens in transform.
 */
package unnamed;

import java.util.List;

/**
 * Liste des stations à proximité pour l'app mobile
 */
public final class MobileStationPage extends ListPage {

	private static final long serialVersionUID = 1L;

	public MobileStationPage() {
		super(MENU.PROXIMITE_STATION_MOBILE.code, CodeSection.NAVIGATION.code, MENU.PROXIMITE_STATION_MOBILE.label);
		query.index = 2;
	}

	@Override
	public String transform(String content) {
		String lat = params[0];
		String lon = params[1];
		TransitFinder finder = new TransitFinder();
		List<StopRecord> stops = finder.getNearbyStops(lat, lon);
		// With no stops, the source URL is cleared and a plain message is returned instead of a
		// list.
		if (stops.size() == 0) {
			resultState.sourceUrl = null;
			return getMessage("msg.mobile.navigation.station.none");
		}
		for (int i = 0; i < stops.size(); i++) {
			StopRecord record = stops.get(i);
			String label = (i + 1) + ". " + record.getTransportLabel() + " " + record.line + ", " + record.distance + "m, " + record.getName();
			// Each item carries "lat,lon,stopLat,stopLon", the four-part origin-and-destination
			// form that DirectionsPage.setParams also parses.
			addSimpleItem(label, encodeUrl(lat+","+lon+","+record.latitude+","+record.longitude));
		}
		return buildOutput(getMessage("msg.mobile.navigation.station"));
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
