package unnamed;

import java.text.MessageFormat;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Flights of one day between the Paris airports and a city, from the Paris Aéroport flight search.
 * The params come from ParisDate: the city, the day as yyyyMMdd and "False" for the flights leaving
 * Paris or "True" for those arriving there. The answer is JSON: {"flights":[{"flightNumber",
 * "airline", "city", "airport", "terminal", "scheduledTime", "estimatedTime", "status"}, …]}. Each
 * flight leads to AdpDetailDetail with the list address and its index.
 */
public final class AdpDetail extends ListPage {
	private static final long serialVersionUID = 1L;
	static final String listBase = "https://www.parisaeroport.fr/api/flights?";
	private String listUrl = listBase + "city={0}&date={1}&arrival={2}";

	public AdpDetail() {
		super(AddressKind.ADP_DETAIL.code, AddressKind.ADP_DETAIL_DETAIL.code, AddressKind.ADP_DETAIL.title);
		query.index = 3;
		query.encoding = "utf-8";
	}

	/**
	 * "2025-03-25T07:05:00" gives "07h05"; a text without a time is kept as it is.
	 */
	static String formatTime(String dateTime) {
		int t = dateTime.indexOf("T");
		if (t == -1 || dateTime.length() < t + 6) {
			return dateTime;
		}
		return dateTime.substring(t + 1, t + 3) + "h" + dateTime.substring(t + 4, t + 6);
	}

	@Override
	public final void setParams(String[] args) throws ArgumentCountException {
		super.setParams(args);
		if (params.length == 3) {
			listUrl = MessageFormat.format(listUrl, urlTools.encodeValue(decodeUrl(params[0])), params[1], params[2]);
			query.setUrl(listUrl);
		}
	}

	@Override
	public final String transform(String text) {
		if (routeRequest()) {
			return content.toString();
		}
		boolean arrival = params[2].equals("True");
		int count = 0;
		try {
			JsonNode flights = new ObjectMapper().readTree(text).path("flights");
			for (int i = 0; i < flights.size(); i++) {
				JsonNode flight = flights.get(i);
				String label = formatTime(flight.path("scheduledTime").asText()) + " " + flight.path("flightNumber").asText() + " "
						+ flight.path("airline").asText() + (arrival ? ", de " : ", vers ") + flight.path("city").asText() + ", "
						+ flight.path("airport").asText();
				String status = flight.path("status").asText();
				if (!status.equals("")) {
					label += ", " + status;
				}
				addSimpleItem(label, encodeUrl(listUrl + "," + i));
				count++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (count != 0) {
			return formatCountMessage("msg.list.result", count);
		}
		resultState.sourceUrl = null;
		return getMessage("msg.error.notfound");
	}
}
