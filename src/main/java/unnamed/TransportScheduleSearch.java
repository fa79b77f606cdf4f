/*
 * Lists transit stops near a latitude and longitude. Each stop is an item whose default link opens
 * its schedule. Its extra actions open the line, the stop schedule, an announcer for some stops,
 * the stop's postal address and walking navigation. Results are not cached, and the per-host
 * stored value under key 9508d is cleared before the list is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TransportScheduleSearch extends SimpleListPage {
	private static final long serialVersionUID = 1L;

	public TransportScheduleSearch() {
		super(AddressKind.PROXIMITE_HORAIRETRANSPORT.code, AddressKind.PROXIMITE_HORAIRETRANSPORT_DETAIL.code,
				AddressKind.PROXIMITE_HORAIRETRANSPORT.label);
		query.index = 2;
	}

	@Override
	public boolean usesXml() {
		return false;
	}

	@Override
	public boolean isCacheable() {
		return false;
	}

	@Override
	public boolean isFavorite() {
		return false;
	}

	@Override
	public String transform(String content) {
		String latitude = this.params[0];
		String longitude = this.params[1];

		TransitFinder finder = new TransitFinder();
		List<StopRecord> stations = finder.getNearbyStops(latitude, longitude);
		List<String> actions = new ArrayList<>(1);
		List<String> actionNames = new ArrayList<>(1);

		for (int i = 0; i < stations.size(); ++i) {
			StopRecord station = stations.get(i);
			String itemTitle = (i + 1) + ". " + station.getTransportLabel() + " " + station.line + ", " + station.distance + "m, "
					+ station.getName();
			// The record is captured before direction is set to 0, so the default link keeps the
			// stop's own direction while every action link below uses direction 0.
			String record = station.toRecordString();

			station.direction = "0";

			String scheduleLink = AddressKind.PROXIMITE_HORAIRETRANSPORT_DETAIL.code + "/" + encodeUrl(station.toRecordString());
			String addressLink = AddressKind.ADRESSE_POSTALE.code + "/" + encodeUrl(station.toRecordString());
			String lineLink = TransportNetworks.getNetworkKey(station.network) + "/" + encodeUrl(station.line + "!!0");
			String navigationLink = MenuSection.NAVIGATION.code + "/" + encodeUrl(latitude + "," + longitude + "," + station.latitude + "," + station.longitude);
			String announcerLink = AddressKind.ANNONCEUR_station_horaire.code + "/" + encodeUrl(station.toRecordString());

			// The same two lists are reused for every stop and emptied here.
			actions.clear();
			actionNames.clear();

			actions.add(lineLink);
			actionNames.add("Stations et horaires de la ligne");

			actions.add(scheduleLink);
			actionNames.add("Les horaires de tous les transport à la station");

			// The announcer action is offered only for bus or metro stops on the prim network.
			if (station.network.equals("prim"))
				if (station.isBus() || station.isMetro()) {
					actions.add(announcerLink);
					actionNames.add(AddressKind.ANNONCEUR_station_horaire.label);
				}

			actions.add(addressLink);
			actionNames.add(AddressKind.ADRESSE_POSTALE.label);

			actions.add(navigationLink);
			actionNames.add("Navigation GPS en mode piéton vers la station");

			this.addMultiLinkItem(AddressKind.PROXIMITE_HORAIRETRANSPORT_DETAIL.code, encodeUrl(record), itemTitle, "Horaire du transport, action par défaut",
					actions, actionNames);
		}

		if (isAccessMode()) {
			// In access mode, a Retour item leads back to the proximity menu at the same point.
			addLabeledItem("Retour", latitude + "," + longitude, "", AddressKind.PROXIMITE_MENU.code);
		}

		ProtectedFileStore gps = new ProtectedFileStore();
		gps.setGps(getHost(), "9508d", "");

		return buildOutput("Sélectionnez un transport");
	}
}
