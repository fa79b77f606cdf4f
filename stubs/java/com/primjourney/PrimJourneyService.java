// Stand-in for the outside library com.primjourney (not available): asks the PRIM journey web
// service of Ile-de-France Mobilités (Navitia "journeys" API) for journeys between two points and
// turns its JSON answer into SuggestedJourney objects. Only what Dalvevo calls is written.
package com.primjourney;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

import com.primjourney.data.dalvevo.JourneyStep;
import com.primjourney.data.dalvevo.SuggestedJourney;
import com.primjourney.data.dalvevo.TransportStep;
import com.primjourney.data.dalvevo.WalkingStep;

public class PrimJourneyService {
	private static final String JOURNEYS_URL = "https://prim.iledefrance-mobilites.fr/marketplace/v2/navitia/journeys";

	/** The PRIM key, sent in the "apikey" header; read from the system property prim.apikey. */
	private final String apiKey;

	public PrimJourneyService() {
		apiKey = System.getProperty("prim.apikey", "");
	}

	/**
	 * from and to are "longitude;latitude". datetime is null for now, else an ISO date and time
	 * ("2025-03-25T08:00" or "20250325T080000"). searchType is "departure" or "arrival", count the
	 * number of journeys asked for.
	 */
	public List<SuggestedJourney> getSuggestedJourney(String from, String to, String datetime, String searchType, int count)
			throws IOException {
		String url = JOURNEYS_URL + "?from=" + URLEncoder.encode(from, "UTF-8") + "&to=" + URLEncoder.encode(to, "UTF-8")
				+ "&datetime_represents=" + URLEncoder.encode(searchType, "UTF-8") + "&count=" + count;
		if (datetime != null) {
			String compact = datetime.replace("-", "").replace(":", "");
			// Navitia wants YYYYMMDDThhmmss: "20250325T0800" gets its seconds.
			if (compact.length() == 13) {
				compact += "00";
			}
			url += "&datetime=" + URLEncoder.encode(compact, "UTF-8");
		}
		return parseJourneys(fetch(url));
	}

	private String fetch(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestProperty("apikey", apiKey);
		connection.setRequestProperty("Accept", "application/json");
		connection.setConnectTimeout(20000);
		connection.setReadTimeout(30000);
		int status = connection.getResponseCode();
		if (status != HttpURLConnection.HTTP_OK) {
			connection.disconnect();
			throw new IOException("PRIM journeys: HTTP " + status);
		}
		InputStream in = connection.getInputStream();
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			in.close();
			connection.disconnect();
		}
	}

	private static List<SuggestedJourney> parseJourneys(String json) throws IOException {
		List<SuggestedJourney> journeys = new ArrayList<SuggestedJourney>();
		JsonNode root = new ObjectMapper().readTree(json);
		Iterator<JsonNode> it = root.path("journeys").getElements();
		while (it.hasNext()) {
			JsonNode journey = it.next();
			List<JourneyStep> steps = new ArrayList<JourneyStep>();
			Iterator<JsonNode> sections = journey.path("sections").getElements();
			while (sections.hasNext()) {
				JourneyStep step = parseSection(sections.next());
				if (step != null) {
					steps.add(step);
				}
			}
			journeys.add(new SuggestedJourney(journey.path("duration").getIntValue(), journey.path("nb_transfers").getIntValue(),
					journey.path("departure_date_time").asText(), journey.path("arrival_date_time").asText(), steps));
		}
		return journeys;
	}

	/**
	 * Public transport sections become TransportStep, walks (street network, transfer, crow fly)
	 * WalkingStep; waiting and the other sections are left out.
	 */
	private static JourneyStep parseSection(JsonNode section) {
		String type = section.path("type").asText();
		if (type.equals("public_transport") || type.equals("on_demand_transport")) {
			JsonNode info = section.path("display_informations");
			String label = info.path("label").asText();
			if (label.equals("")) {
				label = info.path("code").asText();
			}
			List<String> stops = new ArrayList<String>();
			Iterator<JsonNode> it = section.path("stop_date_times").getElements();
			while (it.hasNext()) {
				stops.add(it.next().path("stop_point").path("name").asText());
			}
			return new TransportStep(info.path("commercial_mode").asText(), label, info.path("direction").asText(),
					section.path("from").path("name").asText(), section.path("to").path("name").asText(),
					section.path("departure_date_time").asText(), section.path("arrival_date_time").asText(), stops);
		}
		boolean walking = section.path("mode").asText().equals("walking") || section.path("transfer_type").asText().equals("walking");
		if (walking && (type.equals("street_network") || type.equals("transfer") || type.equals("crow_fly"))) {
			JsonNode properties = section.path("geojson").path("properties");
			int length = properties.size() > 0 ? properties.get(0).path("length").getIntValue() : 0;
			return new WalkingStep(Integer.valueOf(length));
		}
		return null;
	}
}
