/*
 * Looks up French addresses through the address search service, using the inherited fetch method
 * for HTTP. geocode turns free text into coordinates and a label, which it stores in public
 * fields. reverseGeocode turns a latitude and longitude into a "name, city, postcode" string.
 * Reverse responses are cached through CacheEntry under a "lat,lon" key, so a repeated lookup
 * skips the network, while search responses are not cached. JSON is read with JsonScanner by
 * searching for keys rather than by parsing the whole document.
 */
package unnamed;

import java.text.MessageFormat;

public final class AddressGeocoder extends HttpClient {
	private String searchUrlTemplate = "https://api-adresse.data.gouv.fr/search/?q={0}";
	private String reverseUrlTemplate = "https://api-adresse.data.gouv.fr/reverse/?lat={0}&lon={1}";
	public String latitude = "";
	public String longitude = "";
	public String label = "";
	private static StringEncoder geoUtils = new StringEncoder();

	public final String reverseGeocode(String lat, String lon) {
		String reverseUrl = MessageFormat.format(this.reverseUrlTemplate, new Object[] { lat, lon });
		String age = "ad";
		// The cache key is the raw coordinate pair, such as "48.85,2.35". An empty load result
		// counts as a miss and leads to a fetch followed by a save.
		CacheEntry entry = new CacheEntry(lat + "," + lon, 87600, "gps", age);
		String response;
		if ((response = entry.load("UTF-8")).equals("")) {
			try {
				response = fetch(reverseUrl);
				entry.save(response);
			} catch (Exception e) {
				e.printStackTrace();
				// When the fetch fails, nothing is cached and an empty string is returned instead
				// of a formatted address.
				return "";
			}
		}
		return formatAddress(response);
	}

	public final Boolean geocode(String text) {
		boolean geocoded = false;

		String value = geoUtils.decode2(text);
		String query = value.replace(" ", "+").replace("&", "%26").replace("#", "%23");
		String searchUrl = MessageFormat.format(this.searchUrlTemplate, new Object[] { query });
		JsonScanner parser;
		try {
			String response = fetch(searchUrl);
			parser = new JsonScanner(response);
			String coordinates = parser.readRawValue("coordinates");
			// Removes colons, spaces, braces and brackets, so "[2.35, 48.85]" becomes
			// "2.35,48.85". The pair is in longitude-first order, which is why index 1 becomes
			// latitude.
			coordinates = coordinates.replaceAll(":| |\\{|\\}|\\[|\\]", "");
			if (coordinates.endsWith(","))
				coordinates = coordinates.substring(0, coordinates.length() - 1);
			String[] locations = coordinates.split(",");
			if (locations.length >= 2) {
				latitude = locations[1];
				longitude = locations[0];
				geocoded = true;
				// The public fields are only written on success, so a failed lookup leaves the
				// previous values in place.
				label = parser.readRawValue("label\":");
			}
		} catch (Exception ignored) {
		}
		return Boolean.valueOf(geocoded);
	}

	private static String formatAddress(String response) {

		JsonScanner parser = new JsonScanner(response);
		String suggestedLocation = "";
		String locality = "";
		String postcode = "";
		try {
			suggestedLocation = parser.readRawValue("\"name\"");
			suggestedLocation = suggestedLocation.replace(",", "");

			// The scanner is rewound before each key because readRawValue searches forward from
			// pos. Without the reset, a key that comes before the previous match would not be
			// found.
			parser.pos = 0;
			locality = parser.readRawValue("\"city\"");
			parser.pos = 0;
			postcode = parser.readRawValue("\"postcode\"");
		} catch (Exception e) {
			e.printStackTrace();
			// Only the name is cleared on a parse error, so the result still carries its ", "
			// separators.
			suggestedLocation = "";
		}
		return suggestedLocation + ", " + locality + ", " + postcode;
	}
}
