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
		String a = this.params[0]; // latitude
		String b = this.params[1]; // longitude

		TransitFinder finder = new TransitFinder();
		List<StopRecord> stations = finder.getNearbyStops(a, b);
		List<String> actions = new ArrayList<>(1);
		List<String> actionNames = new ArrayList<>(1);

		for (int i = 0; i < stations.size(); ++i) {
			StopRecord station = stations.get(i);
			String itemTitle = (i + 1) + ". " + station.getTransportLabel() + " " + station.line + ", " + station.distance + "m, "
					+ station.getName();
			String params = station.toRecordString();

			station.direction = "0";

			String a0 = AddressKind.PROXIMITE_HORAIRETRANSPORT_DETAIL.code + "/" + encodeUrl(station.toRecordString());
			String a1 = AddressKind.ADRESSE_POSTALE.code + "/" + encodeUrl(station.toRecordString());
			String a2 = TransportNetworks.getNetworkKey(station.network) + "/" + encodeUrl(station.line + "!!0");
			String a3 = MenuSection.NAVIGATION.code + "/" + encodeUrl(a + "," + b + "," + station.latitude + "," + station.longitude);
			String a4 = AddressKind.ANNONCEUR_station_horaire.code + "/" + encodeUrl(station.toRecordString());

			actions.clear();
			actionNames.clear();

			actions.add(a2);
			actionNames.add("Stations et horaires de la ligne");

			actions.add(a0);
			actionNames.add("Les horaires de tous les transport à la station");

			if (station.network.equals("prim"))
				if (station.isBus() || station.isMetro()) {
					actions.add(a4);
					actionNames.add(AddressKind.ANNONCEUR_station_horaire.label);
				}

			actions.add(a1);
			actionNames.add(AddressKind.ADRESSE_POSTALE.label);

			actions.add(a3);
			actionNames.add("Navigation GPS en mode piéton vers la station");

			this.addMultiLinkItem(AddressKind.PROXIMITE_HORAIRETRANSPORT_DETAIL.code, encodeUrl(params), itemTitle, "Horaire du transport, action par défaut",
					actions, actionNames);
		}

		if (isAccessMode()) {
			addLabeledItem("Retour", a + "," + b, "", AddressKind.PROXIMITE_MENU.code);
		}

		ProtectedFileStore gps = new ProtectedFileStore();
		gps.setGps(getHost(), "9508d", "");

		return buildOutput("Sélectionnez un transport");
	}
}
