package unnamed;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.Locale;

/**
 * Vite ma dose : les centres de vaccination d'un département (params[0], "75" ou "2A") qui ont des
 * créneaux libres, avec leur prochain créneau et le lien de prise de rendez-vous.
 */
public final class VaccineSlots extends ListPage {

	private static final long serialVersionUID = 1L;

	public VaccineSlots() {
		super(Site.VITEMADOSE.code, Site.VITEMADOSE.code, Site.VITEMADOSE.title);
		query.setUrl("https://vitemadose.gitlab.io/vitemadose/%1.json");
		query.index = 1;
		pageInfo.type = String.valueOf(ContentType.JSON.ordinal());
	}

	@Override
	public final String transform(String json) {
		if (done) {
			return json;
		}
		int count = 0;
		try {
			JsonNode centres = new ObjectMapper().readTree(json).get("centres_disponibles");
			for (int i = 0; centres != null && i < centres.size(); i++) {
				JsonNode centre = centres.get(i);
				String label = text(centre, "nom");
				JsonNode metadata = centre.get("metadata");
				if (metadata != null && !text(metadata, "address").equals("")) {
					label += ", " + text(metadata, "address");
				}
				String next = text(centre, "prochain_rdv");
				if (!next.equals("")) {
					label += ", prochain créneau le " + new DateTime(next).withZone(DateTimeZone.forID("Europe/Paris")).toString("EEEE d MMMM 'à' HH'h'mm", Locale.FRENCH);
				}
				label += ", " + text(centre, "appointment_count") + " créneaux";
				if (metadata != null && !text(metadata, "phone_number").equals("")) {
					label += ", téléphone " + text(metadata, "phone_number");
				}
				// "gsd" entries are the appointment links ("Prendre rdv" on the phone).
				addLabeledItem(++count + ". " + label, text(centre, "url"), "v", "gsd");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (count == 0) {
			resultState.sourceUrl = null;
			return getMessage("msg.error.notfound");
		}
		return buildOutput(Site.VITEMADOSE.title + ", département " + params[0]);
	}

	private static String text(JsonNode node, String field) {
		JsonNode value = node.get(field);
		return value == null || value.isNull() ? "" : value.asText().trim();
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0]), 1, "quotidien", "vitemadose");
	}
}
