package unnamed;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * One flight of an AdpDetail list. The argument is the encoded list address, "," and the index of
 * the flight; the list is read again and that flight is described.
 */
public final class AdpDetailDetail extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
	private int flightIndex = 0;
	private String listUrl = "";

	public AdpDetailDetail() {
		super(AddressKind.ADP_DETAIL_DETAIL.code, AddressKind.ADP_DETAIL_DETAIL.title);
		query.index = 1;
		query.encoding = "utf-8";
	}

	@Override
	public final void setParams(String[] args) throws ArgumentCountException {
		super.setParams(args);
		listUrl = urlTools.decode2(params[0]);
		int i = listUrl.lastIndexOf(",");
		if (i != -1) {
			try {
				flightIndex = Integer.valueOf(listUrl.substring(i + 1)).intValue();
			} catch (NumberFormatException e) {
				flightIndex = 0;
			}
			listUrl = listUrl.substring(0, i);
		}
		// Only an address of the flight search is followed.
		if (listUrl.startsWith(AdpDetail.listBase)) {
			query.setUrl(listUrl);
		}
	}

	@Override
	public final String transform(String text) {
		JsonNode flight;
		try {
			flight = new ObjectMapper().readTree(text).path("flights").get(flightIndex);
		} catch (Exception e) {
			flight = null;
		}
		if (flight == null) {
			resultState.sourceUrl = null;
			return getMessage("msg.error.notfound");
		}
		boolean arrival = listUrl.endsWith("arrival=True");
		String result = "<p>Vol " + flight.path("flightNumber").asText() + ", " + flight.path("airline").asText() + "</p>";
		result += "<p>" + (arrival ? "En provenance de " : "A destination de ") + flight.path("city").asText() + "</p>";
		result += "<p>Aéroport " + flight.path("airport").asText();
		String terminal = flight.path("terminal").asText();
		if (!terminal.equals("")) {
			result += ", terminal " + terminal;
		}
		result += "</p>";
		result += "<p>" + (arrival ? "Arrivée prévue" : "Départ prévu") + " à " + AdpDetail.formatTime(flight.path("scheduledTime").asText()) + "</p>";
		String estimated = flight.path("estimatedTime").asText();
		if (!estimated.equals("")) {
			result += "<p>Heure estimée " + AdpDetail.formatTime(estimated) + "</p>";
		}
		String status = flight.path("status").asText();
		if (!status.equals("")) {
			result += "<p>" + status + "</p>";
		}
		return result;
	}

	// the lines of the flight stay paragraphs, except in access mode
	@Override
	public final boolean keepsMarkup() {
		return !isAccessMode();
	}
}
