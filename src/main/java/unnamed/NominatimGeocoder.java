/*
 * Resolves addresses in both directions with two providers. The national address service is tried
 * first, and Nominatim is used only when that returns an empty string. Results are also kept in
 * shared fields, which the parse methods both read and write. Each parse method fills latitude and
 * longitude from the response only when latitude is empty; lookupAddress clears it for that
 * reason, while locate sets it from its arguments. Reverse lookups are cached through
 * newCacheEntry, and searches are not cached.
 */
package unnamed;

import java.text.MessageFormat;

public final class NominatimGeocoder extends HttpClient {
	private String searchUrl = "https://api-adresse.data.gouv.fr/search/?q={0}";
	private String reverseUrl = "https://api-adresse.data.gouv.fr/reverse/?lat={0}&lon={1}";
	private String nominatimSearchUrl = "https://nominatim.openstreetmap.org/search?q={0}&format=json&addressdetails=1";
	private String nominatimReverseUrl = "https://nominatim.openstreetmap.org/reverse?format=json&lat={0}&lon={1}&zoom=18&addressdetails=1";
	public String latitude = "";
	public String longitude = "";
	private String address = "";
	public String city = "";
	private String postcode = "";

	public final String locate(String latitude, String longitude) {
		// An empty coordinate returns "" at once and leaves the fields untouched.
		if (latitude.equals("") || longitude.equals(""))
			return "";
		this.latitude = latitude;
		this.longitude = longitude;
		String address;
		if ((address = this.reverseAdresse(latitude, longitude)).equals(""))
			address = this.reverseNominatim(latitude, longitude);
		return address;
	}

	public final String lookupAddress(String text) {
		String address;
		this.latitude = "";
		this.longitude = "";
		// Spaces become '+', and '&' and '#' are percent-encoded, so the text stays one query
		// parameter. All other characters pass through unchanged.
		String query = text.replace(" ", "+").replace("&", "%26").replace("#", "%23");
		if ((address = this.searchAdresse(query)).equals(""))
			address = this.searchNominatim(query);
		this.address = address;
		return address;
	}

	private String searchAdresse(String queryText) {
		String searchUrl = MessageFormat.format(this.searchUrl, new Object[] { queryText });
		try {
			String response = fetch(searchUrl);
			// parseAdresse also overwrites the address field, which is the value returned here.
			address = parseAdresse(response);
		} catch (Exception ignored) {
			address = "";
		}
		return address;
	}

	private String reverseNominatim(String latitude, String longitude) {
		CacheEntry cache = newCacheEntry(latitude, longitude, "osm");
		String response;
		// On a cache miss, a failed fetch is only logged; response stays empty and is still passed
		// to parseNominatim.
		if ((response = cache.load("UTF-8")).equals("")) {
			try {
				String reverseUrl = MessageFormat.format(nominatimReverseUrl, new Object[] { latitude, longitude });
				response = fetch(reverseUrl);
				cache.save(response);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return parseNominatim(response);
	}

	private String searchNominatim(String query) {
		String response = "";
		try {
			String url = MessageFormat.format(nominatimSearchUrl, new Object[] { query });
			response = fetch(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return parseNominatim(response);
	}

	private String parseNominatim(String response) {
		JsonScanner parser = new JsonScanner(response);
		try {
			String houseNumber;
			houseNumber = parser.readValue("house_number");
			parser.pos = 0;
			String road = parser.readValue("road");
			parser.pos = 0;
			String locality;
			// Village is preferred over city. The scanner is rewound before each key because
			// readValue searches forward from pos.
			if ((locality = parser.readValue("village")).equals("")) {
				parser.pos = 0;
				locality = parser.readValue("city");
			}
			parser.pos = 0;
			String postcode;
			postcode = parser.readValue("postcode");
			if (!locality.equals("")) {
				// Gives, for example, "12 Rue X, Lyon, 69001". An empty house number leaves a
				// leading space, which the final trim removes.
				address = houseNumber + " " + road + ", " + locality + ", " + postcode;
				this.city = locality;
				this.postcode = postcode;
			} else {
				address = "";
				parser.pos = 0;
				String info = parser.readValue("display_name");
				int pos;
				// Without a locality, display_name is cut before its second comma, so "12, Rue X,
				// Lyon" gives "12, Rue X". Fewer than two commas leave the address empty.
				if ((pos = info.indexOf(",")) != -1 && (pos = info.indexOf(",", pos + 1)) != -1)
					address = info.substring(0, pos);
			}
			// Coordinates are taken from the response only after lookupAddress has cleared
			// latitude.
			if (latitude.equals("")) {
				parser.pos = 0;
				latitude = parser.readValue("lat");
				parser.pos = 0;
				longitude = parser.readValue("lon");
			}
		} catch (Exception e) {
			address = "";
		}
		return address.trim();
	}

	private String reverseAdresse(String latitude, String longitude) {
		String reverseUrl = MessageFormat.format(this.reverseUrl, new Object[] { latitude, longitude });
		CacheEntry cache = newCacheEntry(latitude, longitude, "adg");
		String response;
		if ((response = cache.load("UTF-8")).equals("")) {
			try {
				response = fetch(reverseUrl);
				cache.save(response);
			} catch (Exception e) {
				e.printStackTrace();
				return "";
			}
		}
		return parseAdresse(response);
	}

	private String parseAdresse(String response) {
		JsonScanner parser = new JsonScanner(response);
		try {
			address = parser.readValue("name");
			address = address.replace(",", "");

			parser.pos = 0;
			city = parser.readValue("city");
			parser.pos = 0;
			postcode = parser.readValue("postcode");
			if (latitude.equals("")) {
				parser.pos = 0;
				// The pair is in longitude-first order; it is stripped of brackets and spaces the
				// same way AddressGeocoder does.
				String coordinates = parser.readRawValue("coordinates");
				coordinates = coordinates.replaceAll(":| |\\{|\\}|\\[|\\]", "");
				if (coordinates.endsWith(","))
					coordinates = coordinates.substring(0, coordinates.length() - 1);
				String[] locations = coordinates.split(",");
				if (locations.length >= 2) {
					latitude = locations[1];
					longitude = locations[0];
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			address = "";
			postcode = "";
			city = "";
		}
		// When all three parts are empty the result is "", which makes locate and lookupAddress
		// fall back to Nominatim.
		if (address.equals("") && city.equals("") && postcode.equals(""))
			return address = "";
		return address + ", " + city + ", " + postcode;
	}

	private static CacheEntry newCacheEntry(String latitude, String longitude, String age) {
		// Coordinates are cut to ten characters for the cache key, so "48.8566140" and
		// "48.85661401" share one entry.
		if (latitude.length() > 10) latitude = latitude.substring(0, 10);
		if (longitude.length() > 10) longitude = longitude.substring(0, 10);
		return new CacheEntry(latitude + "," + longitude, 87600, "latlng", age);
	}
}
