package unnamed;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Named streets around an address or a position (300 m), or inside the box of two positions, read
 * from OpenStreetMap through the Overpass API. getStreets gives pairs: the street name, then the
 * "lat,lon" of its middle, so a street of the list leads to the streets around it.
 */
public final class StreetLookup extends HttpClient {
	private static final String overpassUrl = "https://overpass-api.de/api/interpreter?data=";
	private static final int radius = 300;
	private String area = "";

	public StreetLookup(String address) {
		AddressGeocoder geocoder = new AddressGeocoder();
		if (geocoder.geocode(address).booleanValue()) {
			area = "(around:" + radius + "," + geocoder.latitude + "," + geocoder.longitude + ")";
		}
	}

	public StreetLookup(String latitude, String longitude) {
		area = "(around:" + radius + "," + latitude + "," + longitude + ")";
	}

	public StreetLookup(String latitude1, String longitude1, String latitude2, String longitude2) {
		double lat1 = Double.parseDouble(latitude1);
		double lon1 = Double.parseDouble(longitude1);
		double lat2 = Double.parseDouble(latitude2);
		double lon2 = Double.parseDouble(longitude2);
		area = "(" + Math.min(lat1, lat2) + "," + Math.min(lon1, lon2) + "," + Math.max(lat1, lat2) + "," + Math.max(lon1, lon2) + ")";
	}

	/**
	 * Each name once, in alphabetical order; empty when the address was not found or the service
	 * did not answer.
	 */
	public final List<String> getStreets() {
		List<String> streets = new ArrayList<String>();
		if (area.equals("")) {
			return streets;
		}
		String query = "[out:json][timeout:25];way[\"highway\"][\"name\"]" + area + ";out tags center;";
		Map<String, String> names = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		try {
			String response = fetch(overpassUrl + URLEncoder.encode(query, "UTF-8"));
			JsonNode root = new ObjectMapper().readTree(response);
			Iterator<JsonNode> it = root.path("elements").getElements();
			while (it.hasNext()) {
				JsonNode way = it.next();
				String name = way.path("tags").path("name").asText();
				JsonNode center = way.path("center");
				if (!name.equals("") && !names.containsKey(name)) {
					names.put(name, center.path("lat").asText() + "," + center.path("lon").asText());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (Map.Entry<String, String> entry : names.entrySet()) {
			streets.add(entry.getKey());
			streets.add(entry.getValue());
		}
		return streets;
	}
}
