package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Calendrier scolaire d'une zone (params[0], "Zone A" par exemple) : les vacances qui ne sont pas
 * encore finies, lues dans le calendrier scolaire de data.education.gouv.fr. Chaque période ouvre
 * ses dates dans toutes les zones (CalendarSchool).
 */
public final class CalendarSchoolFull extends ListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * The calendar records of the zone ({zone}) ending on or after a day ({day}), in date order. The
	 * placeholders are not "%1" and "%2", which the encoded quotes ("%22") would contain.
	 */
	static final String recordsUrl = "https://data.education.gouv.fr/api/explore/v2.1/catalog/datasets/fr-en-calendrier-scolaire/records?where=zones%3D%22{zone}%22%20and%20end_date%3E%3Ddate%27{day}%27&order_by=start_date&limit=100";

	/**
	 * The zone as given, before it is encoded into the address.
	 */
	private String zone = "";

	public CalendarSchoolFull() {
		super(Site.CS_DETAIL.code, Site.CS_DETAIL_DETAIL.code, Site.CS_DETAIL.title);
		query.setUrl(recordsUrl);
		query.setArguments(new String[] { "{zone}", "{day}" });
		query.index = 1;
		pageInfo.type = String.valueOf(ContentType.JSON.ordinal());
	}

	@Override
	public final void setParams(String[] args) throws ArgumentCountException {
		super.setParams(args);
		// The day is added after the count check.
		zone = plain(params[0]);
		params = new String[] { encode(zone), new DateTime().toString("yyyy-MM-dd") };
	}

	/**
	 * The argument as typed: decoded, with "+" for spaces.
	 */
	static String plain(String value) {
		return PageFetcher.urlTools.decode2(value).replace("+", " ").trim();
	}

	/**
	 * The value encoded for the query of the address, spaces as "%20".
	 */
	static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	@Override
	public final String transform(String json) {
		if (done) {
			return json;
		}
		LinkedHashMap periods = readPeriods(json, "");
		int count = 0;
		Iterator it = periods.keySet().iterator();
		while (it.hasNext()) {
			String key = (String) it.next();
			String[] period = (String[]) periods.get(key);
			addSimpleItem(++count + ". " + period[0] + ", du " + period[1] + " au " + period[2], period[0] + "!!" + period[3]);
		}
		if (count == 0) {
			resultState.sourceUrl = null;
			return getMessage("msg.error.notfound");
		}
		return buildOutput("Calendrier scolaire, " + zone);
	}

	/**
	 * The periods of the records, once each although every académie repeats them: key description
	 * and school year; value description, first day, last day, school year. Periods only for the
	 * teachers are left out, and so are the other zones when zone is not empty.
	 */
	static LinkedHashMap readPeriods(String json, String zone) {
		LinkedHashMap periods = new LinkedHashMap();
		try {
			JsonNode results = new ObjectMapper().readTree(json).get("results");
			for (int i = 0; results != null && i < results.size(); i++) {
				JsonNode record = results.get(i);
				String description = text(record, "description");
				if (text(record, "population").equals("Enseignants") || !zone.equals("") && !text(record, "zones").equals(zone)) {
					continue;
				}
				String year = text(record, "annee_scolaire");
				String key = description + "!!" + year;
				if (!periods.containsKey(key)) {
					periods.put(key, new String[] { description, frenchDay(text(record, "start_date")), frenchDay(text(record, "end_date")), year });
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return periods;
	}

	private static String text(JsonNode record, String field) {
		JsonNode value = record.get(field);
		return value == null ? "" : value.asText().trim();
	}

	/**
	 * "2025-12-19T23:00:00+00:00" gives "samedi 20 décembre 2025": the records mark the start of a
	 * day in Paris time.
	 */
	static String frenchDay(String date) {
		if (date.equals("")) {
			return "";
		}
		DateTime day = new DateTime(date).withZone(DateTimeZone.forID("Europe/Paris"));
		return day.toString("EEEE d MMMM yyyy", Locale.FRENCH);
	}
}
