/*
 * Picks the SNCF stations from SncfBoardProvider.stationList that lie within 10000 m of params[0],
 * params[1], keeps at most four, and offers a departure board and an arrival board for each. Items
 * lead to the detail code that TimetableDetailPage is built with. fetchPage only records stats, so
 * transform does the work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Retourne la liste des gares SNCF à proximité de la localisation.
 */
public final class NearbyDistancePage extends ListPage {

	private static final long serialVersionUID = 1L;

	public NearbyDistancePage() {
		super(MENU.PROXIMITE_HORAIRE_SNCF_CONNECT.code,
				MENU.PROXIMITE_HORAIRE_SNCF_CONNECT_DETAIL.code,
				MENU.PROXIMITE_HORAIRE_SNCF_CONNECT.label);
		query.index = 2;
	}

	@Override
	public String transform(String content) {
		String lat = params[0];
		String lon = params[1];
		SncfBoardProvider sncf = new SncfBoardProvider();
		// get a list of stations, remove duplicates and keep only the closest
		// 4
		List<Departure> stations = new ArrayList<Departure>(1);
		for (int i = 0; i < SncfBoardProvider.stationList.size(); i++) {
			Departure station = SncfBoardProvider.stationList.get(i);
			String sLat = station.latitude;
			String sLon = station.longitude;
			double distance = SncfBoardProvider.distance(Double.valueOf(lat),
					Double.valueOf(lon), Double.valueOf(sLat),
					Double.valueOf(sLon), "m");
			// rank is written on the entries of the shared static list, truncated to whole metres;
			// for example 1234.7 becomes 1234.
			if (distance <= 10000) {
				station.rank = (int) distance;
				boolean isNew = true;
				// Only the first station seen for a given UIC code is kept, with that entry's
				// distance.
				for (int j = 0; isNew && j < stations.size(); j++) {
					if (station.uicCode.equals(stations.get(j).uicCode)) {
						isNew = false;
					}
				}
				if (isNew) {
					stations.add(station);
				}
			}
		}
		Collections.sort(stations, new UicStationComparator(sncf));
		// After sorting, entries from index 4 upward are removed from the end, leaving the first
		// four; shorter lists are kept as they are.
		for (int i = stations.size() - 1; i >= 4; i--) {
			stations.remove(i);
		}
		if (stations.size() == 0) {
			if (isAccessMode()) {
				addLabeledItem("Retour service", lat + "," + lon, "",
						MENU.PROXIMITE_MENU.code);
			}
			return buildOutput("Aucun transport à proximité");
		}
		for (int i = 0; i < stations.size(); i++) {
			Departure station = stations.get(i);
			// TimetableDetailPage compares against the "depart" suffix to choose departures; any
			// other value gives arrivals.
			addSimpleItem(station.name + " au départ", station.uicCode + "!!depart");
			addSimpleItem(station.name + " à l'arrivée", station.uicCode + "!!arrivee");
		}
		addLabeledItem("Une autre gare", "", "", MENU.SNCF_CONNECT.code);
		if (isAccessMode()) {
			addLabeledItem("Retour service", lat + "," + lon, "",
					MENU.PROXIMITE_MENU.code);
		}
		return buildOutput("Sélectionnez une gare");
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
		return true;
	}
}
