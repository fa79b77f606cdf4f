/*
 * Keeps up to ten saved positions in the slots "balise0" to "balise9", stored in
 * ProtectedFileStore under storageKey, each as "lat,lon,label". rememberPosition reverse-geocodes
 * a point and writes it into the given slot, and findFreeSlot returns the first empty slot.
 * findNearestInfo scans every slot to report either arrival or the nearest saved place in metres.
 * A slot counts as empty when its value is "" or ",,".
 */
package unnamed;

import java.io.Serializable;

public final class DistanceStore implements Serializable {
	private static final long serialVersionUID = 1L;
	public String storageKey = "";
	private GeoDistance distanceCalculator = new GeoDistance();
	FileLogger logger = new FileLogger();

	public DistanceStore(String key) {
		storageKey = key;
	}

	public final String findNearestInfo(String latitude, String longitude) {
		String label;
		label = "";
		// Starting at 10000 means only places closer than 10000 m can become the nearest. If none
		// qualifies, label stays empty and "" is returned.
		int nearestDistance = 10000;
		String labelName = "balise";
		for (int i = 0; i < 10; i++) {
			String info;
			if (isEmptySlot(info = this.loadBalise(i)))
				continue;
			int distance = computeDistance(latitude, longitude, info);
			// labelName holds the label of the last slot read, which the arrival message uses.
			labelName = extractLabel(info);

			if (distance == 0) {
				logger.printDebug("getInfoDistance : vous êtes arrivé");
				return "Vous êtes arrivé "+labelName;
			}

			if (nearestDistance > distance) {
				nearestDistance = distance;
				label = labelName;
			}
		}

		if (!label.equals("")) {
			labelName = "A "+nearestDistance+"m de "+label;
			logger.printDebug("getInfoDistance : "+labelName);
			return labelName;
		}
		logger.printDebug("getInfoDistance : aucune information");
		return "";
	}

	public final String rememberPosition(String latitude, String longitude, int index) {
		String address = new NominatimGeocoder().locate(latitude, longitude);
		// Commas are removed from the address so that splitting on commas still leaves the label
		// as the third field, for example "48.8,2.3,12 Rue X Paris 75001".
		String info = latitude + "," + longitude + "," + address.replace(",", "");
		new ProtectedFileStore().setBalise(this.storageKey, "balise" + index, info);
		return "<p>" + address + " mémorisé</p>"
				+ "<p>Vous pouvez demander au navigateur GPS de vous y conduire en mode piéton.</p>"
				+ "<p>Vous pouvez consulter les temps de passage des transports à proximité et d'autres services.</p>"
				+ "<p>Vous pouvez donner un nom plus représentatif à c lieu.</p>"
				+ "<p>Coordonnées " + latitude + ", " + longitude + "</p>";
	}

	public final String loadBalise(int index) {
		// Removing ",," turns a cleared slot value into "".
		return new ProtectedFileStore().getBalise(storageKey, "balise" + index).replace(",,", "");
	}

	public final int findFreeSlot() {
		for (int i = 0; i < 10; i++) {
			String value = new ProtectedFileStore().getBalise(this.storageKey, new StringBuilder().append("balise").append(i).toString());
			if ((isEmptySlot(value))) {
				return i;
			}
		}
		// Returns -1 when all ten slots are in use.
		return -1;
	}

	public static String extractLabel(String info) {
		String[] parts = info.split(",");
		String labelName = "balise";
		if (parts.length >= 3)
			labelName = parts[2].replace("+", " ");
		return labelName;
	}

	public int computeDistance(String latitude, String longitude, String value) {
		int distance = 0;
		String[] parts = value.split(",");
		if (parts.length >= 2) {
			String lat2 = parts[0];
			String lon2 = parts[1];
			distance = distanceCalculator.distanceMeters(latitude, longitude, lat2, lon2);
			// Distances of 3 m or less count as 0, which findNearestInfo reports as arrival. A
			// value with fewer than two fields also gives 0.
			if (distance <= 3)
				distance = 0;
		}
		return distance;
	}

	public static boolean isEmptySlot(String value) {
		if (value.equals("") || value.equals(",,"))
			return true;
		return false;
	}
}
