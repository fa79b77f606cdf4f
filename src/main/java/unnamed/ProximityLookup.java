/*
 * Finds points of interest near a latitude/longitude pair, using per-city CSV files whose rows
 * read "lat;lon;name". matchCity reverse-geocodes the coordinates with NominatimGeocoder and
 * accepts only a city from the configured list. csvFile then names <dataset>/<city>.csv under a
 * fixed data directory. describeNearest returns the single closest row. listNearby returns up to
 * 10 distinct names within maxDistance, sorted by distance. Both stop reading at the first row
 * farther than 20 km.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dalvevo.DalvevoMessages;

/**
 * look for nearby points of interest
 */
public class ProximityLookup {

	/**
	 * The radius in metres applies only in listNearby; describeNearest doesn't use it.
	 */
	private int maxDistance = 500; // in meters
	private String dataset = ""; // directory in data
	private String[] cities = null;
	private static DalvevoMessages messages = DalvevoMessages.getInstance();

	public ProximityLookup() {

	}

	public ProximityLookup(String dataset, String[] cities, int maxDistance) {
		this.dataset = dataset;
		this.cities = cities;
		this.maxDistance = maxDistance;

	}

	/**
	 * returns description of the nearest site
	 */
	public final String describeNearest(String latitude, String longitude) {

		// An empty name means the geocoded city isn't in the list, so no file is opened.
		String name = matchCity(latitude, longitude);
		if (name.equals("")) {
			return "";
		}

		File csv = csvFile(name);

		String description = "";

		try {
			try (BufferedReader reader = new BufferedReader(
					new InputStreamReader(new FileInputStream(csv), "utf-8"))) {

				String line = reader.readLine();
				// nearest starts at 10000, so only rows closer than 10 km can become the referent.
				// Because the inner test is strict, ties keep the first row found.
				double nearest = 10000;
				String referent = "";

				while (line != null) {

					// Lines that don't split into exactly three fields are skipped without
					// comment.
					String[] items = line.split(";");

					if (items.length == 3) {

						double distance = distanceMeters(latitude, longitude, items[0].trim(), items[1].trim());

						// The first row beyond 20 km ends the scan, and no later row is read.
						if (distance > 20000) {
							break;
						} else {
							if (distance <= nearest) {
								if (distance < nearest) {
									nearest = distance;
									referent = items[2];
								}
							}
						}
					}

					line = reader.readLine();

				} // end while

				if (!referent.equals("")) {
					// The int cast truncates the distance: 123.7 m with referent "X" gives "123
					// mètres, X", and the later prefix turns this into "Feu sonore a 123 mètres,
					// X".
					description = "" + (int)nearest + " mètres, " + referent;
				}
			}

		} catch (Exception e) {
			// Any failure, including a null or missing file or a non-numeric coordinate, is
			// printed and leaves description empty, so the method returns "".
			e.printStackTrace();
		}

		if (!description.equals("")) {
			description = "Feu sonore a " + description;
		}

		return description;

	}

	/**
	 * calculate distance in meters between two coordinates
	 */
	private double distanceMeters(String lat1, String lng1, String lat2, String lng2) {

		// A non-numeric coordinate throws NumberFormatException, caught by the callers.
		double a1 = Double.valueOf(lat1);
		double a2 = Double.valueOf(lat2);
		double b1 = Double.valueOf(lng1);
		double b2 = Double.valueOf(lng2);

		// Uses the spherical law of cosines. The central angle is turned to degrees, and each
		// degree counts as 60 × 1.1515 ≈ 69.09 miles, about 111.2 km, so 0.001° of arc comes to
		// roughly 111 m.
		double tt = Math.acos(Math.sin(toRad(a1)) * Math.sin(toRad(a2))
				+ Math.cos(toRad(a1)) * Math.cos(toRad(a2)) * Math.cos(toRad(b1 - b2)));

		final double deg = tt * 180 / Math.PI;

		double miles = 60 * deg * 1.1515;

		double dist = (miles * 1.609344) * 1000;

		return dist; // in m

	}

	/**
	 * convert degrees to radians
	 */
	private static double toRad(double angle) {
		return Math.PI * angle / 180;
	}


	/**
	 * return csv file for given city name
	 */
	private File csvFile(String name) {

		try {

			boolean linux = true;

			if (linux) {
				// The multi-argument URI constructor escapes characters that are illegal in a
				// path. Dataset "taxi" with city "paris" resolves to …/data/taxi/paris.csv.
				return new File(new URI("file", null,
						"/home/dalvevo/protect/data/" + dataset + "/" + name + ".csv", null));
			} else {
				return new File("c:/dalvevo/protect/data/" + dataset + "/" + name + ".csv");
			}

		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		// Returns null only after a URISyntaxException. The callers then get an exception from
		// FileInputStream, which their catch blocks absorb.
		return null;
	}

	private String matchCity(String latitude, String longitude) {
		NominatimGeocoder geocoder = new NominatimGeocoder();
		if (geocoder.city.equals("")) {
			geocoder.locate(latitude, longitude);
		}

		// The city is matched case-insensitively and returned lower-cased, so "Paris" becomes
		// "paris" for the CSV file name. An unlisted city yields "".
		String name = geocoder.city;

		for (int i = 0; i < cities.length; i++) {
			if (name.equalsIgnoreCase(cities[i])) {
				return name.toLowerCase();
			}
		}

		return "";
	}

	/**
	 * return list of all places nearby, with a maximum of 10; using the csv file for a given coordinate
	 */
	public final String listNearby(String latitude, String longitude) {

		String name = matchCity(latitude, longitude);
		if (name.equals("")) {
			// Outside every listed city, %1 in the "pi.feuSonore.0" message is replaced by the
			// cities joined with ", ", for example "paris, toulouse, meudon". cities must hold at
			// least one entry.
			String msg = lookupMessage("pi.feuSonore.0");

			String list = "";
			for (int i = 0; i < cities.length - 1 ; i++) {
				list += cities[i] + ", ";
			}
			msg = msg.replace("%1", list + cities[cities.length - 1]);
			return msg;
		}

		File csv = csvFile(name);

		String description = "";

		List<PlaceDistance> v = new ArrayList<PlaceDistance>(1);

		BufferedReader reader = null;
		InputStreamReader isr = null;

		try {
			// reader and isr wrap the stream outside the try-with-resources, so the finally block
			// closes them as well.
			try (InputStream is = new FileInputStream(csv)) {

				isr = new InputStreamReader(is, "utf-8");
				reader = new BufferedReader(isr);
				String line;

				while ((line = reader.readLine()) != null) {
					String[] items = line.split(";");

					if (items.length == 3) {

						double distance = distanceMeters(latitude, longitude, items[0].trim(), items[1].trim());

						if (distance > 20000) {
							break;
						} else {
							// Only rows within maxDistance are kept, and the distance is truncated
							// to whole metres.
							if (distance <= maxDistance) {
								v.add(new PlaceDistance(items[2], (int) distance));
							}
						}
					}
				} // end while
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (reader != null) {
					reader.close();
					isr.close();
				}
			} catch (Exception e2) {
			}
		}

		Collections.sort(v, new DistanceComparator());

		String msg = "";
		int max = 0;

		int i = 0;
		// At most 10 lines are written, nearest first. A name already present anywhere in msg,
		// even as part of an earlier line, is skipped without counting.
		while ((i < v.size()) && (max < 10)) {
			String dst = (v.get(i)).distance + "";
			String name2 = (v.get(i)).name;

			// skip names already listed
			if (msg.indexOf(name2) == -1) {
				max++;
				msg += "<p>a " + dst + "m, " + name2 + "</p>\n";
			}

			i++;
		}

		// When there are no hits the method returns an empty string, not a message.
		if (msg.length() > 0) {
			description = msg;
		}

		return description;

	}

	/**
	 * A missing key, an exception from the bundle, or a null value all map to "".
	 */
	private static final String lookupMessage(String key) {

		String msg = "";
		try {
			msg = messages.getString(key);
		} catch (Exception e) {
			msg = "";
		}

		if (msg != null) {
			return msg;
		} else {
			return "";
		}

	}

}
