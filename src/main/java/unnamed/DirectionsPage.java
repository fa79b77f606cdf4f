/*
 * Builds walking directions between two "lat,lon" points. In mobile mode it returns a navigation
 * XML block carrying both coordinates. Otherwise it parses the directions JSON fetched from the
 * templated URL into an HTML list of steps. setParams must run first, since it decodes the
 * incoming argument, splits a four-number value into origin and destination and sets query.index;
 * transform then reads params, and createOptions reuses them as a cache key.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Itinéraire à pied vers une station (Google Directions).
 */
public final class DirectionsPage extends AbstractTextSource {

	private static final long serialVersionUID = 1L;
	private static String directionsUrl = "https://maps.googleapis.com/maps/api/directions/json?language=fr&sensor=false&origin=%o&destination=%d&key=key.google&mode=walking";
	private String[] placeholders = { "%o", "%d", "%3" };
	private static StringEncoder converter = new StringEncoder();

	public DirectionsPage() {
		super(MENU.PROXIMITE_STATION_DETAIL.code, MENU.PROXIMITE_STATION_DETAIL.label+"\n");
		// index starts at 3 here; setParams resets it per request.
		query.setUrl(directionsUrl);
		query.setArguments(placeholders);
		query.index = 3;
	}

	@Override
	public String transform(String content) {
		// Mobile mode expects params[0] and params[1] each as "lat,lon"; a value with fewer than
		// two comma parts would throw ArrayIndexOutOfBoundsException.
		if (isMobileMode()) {
			String[] offset = params[0].split(",");
			String[] finish = params[1].split(",");
			String mobileContent = "<dalvevoService>\n" + 
					"<view>text</view>\n" + 
					"<departure.lat>"+escapeXml(offset[0])+"</departure.lat>\n" +
					"<departure.lng>"+escapeXml(offset[1])+"</departure.lng>\n" + 
					"<arrival.lat>"+escapeXml(finish[0])+"</arrival.lat>\n" +
					"<arrival.lng>"+escapeXml(finish[1])+"</arrival.lng>\n" +
					"<travel.mode>walking</travel.mode>\n" +
					"<text>Lancement de la navigation\n" + 
							super.transform(content) + 
					"</text>\n" +
					"</dalvevoService>\n";
			return mobileContent;
		}
		return parseDirections(content);
	}
	
	/**
	 * Escapes the five XML special characters; for example "a<b" becomes "a&lt;b".
	 */
	private static String escapeXml(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	// render the direction as text
	private String parseDirections(String json) {
		if (routeRequest()) {
			return content.toString();
		}
		// A response carrying this key is treated as having no walking route, so only a short
		// message is returned.
		if (json.indexOf("available_travel_modes") != -1) {
			// do not display the google list of transport mode
			return "Ce mode de transport n'est pas disponible";
		}
		// render the json object
		String buffer = "";
		// init objects to read and parse
		StringReader reader = new StringReader(json);
		BufferedReader buf = new BufferedReader(reader);
		ObjectMapper mapper = new ObjectMapper();
		try {
			JsonNode item = mapper.readTree(buf);
			item = item.path("routes");
			// select the first route
			if (item.getPath("routes") != null) {
				// Picks the first route; get(0) returns null on an empty array, which skips the
				// rendering and leaves buffer empty.
				item = item.get(0);
			}
			if (item != null) {
				JsonNode node = item.findPath("legs");
				JsonNode arrivalTime = node.findPath("duration");
				JsonNode distance = node.findPath("distance");
				JsonNode steps = node.findPath("steps");
				String departureName = node.findPath("start_address").asText();
				String arrivalName = node.findPath("end_address").asText();
				String walkDistance = distance.findPath("text").asText();
				String walkDuration = arrivalTime.findPath("text").asText();
				buffer += "\n<p>Départ, " + departureName + "</p>";
				buffer += "\n<p>Arrivée, " + arrivalName + "</p>";
				buffer += "\n<p>Environ " + walkDistance + ", " + walkDuration + 
				"</p>";

				// Steps are read by index until get returns null past the end; i is both the
				// 1-based label and the next index, so step 0 is shown as 1.
				node = steps.get(0);
				int i = 0;
				buffer += "<ul>";
				while (node != null) {
					i++;
					buffer += "\n<li>" + i + " " + 
							TextUtils.clean(node.findPath("html_instructions").toString()) + ", " +
							TextUtils.clean(node.findPath("distance").findPath("text").toString()) + " "+ 
							TextUtils.clean(node.findPath("type").toString()) +
							" " + node.findPath("short_name") +
							"</li>";
					String stop = node.findPath("transit_details").findPath("departure_time").findPath("text").toString();
					// Departure and arrival lines are added only when the found text is non-empty,
					// so plain walking steps get a single line.
					if (!stop.equals("")) {
						buffer += "\n<li>" + stop + " " +
						node.findPath("transit_details").findPath("departure_stop").findPath("name");
					}
					stop = node.findPath("transit_details").findPath("arrival_time").findPath("text").toString();
					if (!stop.equals("")) {
						buffer += "\n<li>" + stop + " " +
						node.findPath("transit_details").findPath("arrival_stop").findPath("name");
					}
					node = steps.get(i);
				}
				buffer += "</ul>";
				// toString on a text node keeps its JSON quotes, so all double quotes are stripped
				// here; the word replacements run on the whole buffer.
				buffer = buffer.replace("\"", "").replace("SUBWAY", "Métro ligne").replace("COMMUNITER_TRAIN", "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				buf.close();
			} catch (IOException e1) { /* ignored */
			}
			reader.close();
		}
		return buffer.trim();
	}
	
	@Override
	public void setParams(String[] args) throws ArgumentCountException {
		query.index = 3;
		// The argument is decoded by converter. Four comma parts, as in "48.8,2.3,48.9,2.4" built
		// by the station list pages, become origin "48.8,2.3" and destination "48.9,2.4" with
		// index 2.
		String[] station = converter.decode2(args[0]).split(",");
		if (station.length == 4) {
			query.index = 2;
			super.setParams(new String[] {
					station[0]+","+station[1], 
					station[2]+","+station[3] });
		} else {
			// Any other shape keeps the raw arguments, with index 3, or 0 in mobile mode.
			if (isMobileMode()) {
				query.index = 0;
			}
			super.setParams(args);
		}
	}

	@Override
	public boolean supportsOrganize() {
		return false;
	}

	@Override
	public CacheEntry createOptions() {
		// The cache key is every param joined by commas; for example ["48.8,2.3","48.9,2.4"] gives
		// "48.8,2.3,48.9,2.4".
		String u = params[0];
		for (int i=1; i<params.length; i++) {
			u += ","+params[i];
		}
		return new CacheEntry(u, 87600, "transport", "gmi");
	}

}
