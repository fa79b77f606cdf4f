package unnamed;

import java.util.LinkedHashMap;

/**
 * Vacances scolaires : les dates d'une période (params[0], "Vacances de Noël" par exemple) de
 * l'année scolaire params[1] dans chaque zone.
 */
public final class CalendarSchool extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	/**
	 * The records of one period ({period}) of one school year ({year}), in date order; the
	 * placeholders are not "%1" and "%2" for the reason given in CalendarSchoolFull.
	 */
	private static final String recordsUrl = "https://data.education.gouv.fr/api/explore/v2.1/catalog/datasets/fr-en-calendrier-scolaire/records?where=description%3D%22{period}%22%20and%20annee_scolaire%3D%22{year}%22&order_by=start_date&limit=100";

	/**
	 * The period and its school year as given, before they are encoded into the address.
	 */
	private String period = "";
	private String year = "";

	public CalendarSchool() {
		super(Site.CS_DETAIL_DETAIL.code, Site.CS_DETAIL_DETAIL.title + "\n");
		query.setUrl(recordsUrl);
		query.setArguments(new String[] { "{period}", "{year}" });
		query.index = 2;
		pageInfo.type = String.valueOf(ContentType.JSON.ordinal());
	}

	@Override
	public final void setParams(String[] args) throws ArgumentCountException {
		super.setParams(args);
		period = CalendarSchoolFull.plain(params[0]);
		year = CalendarSchoolFull.plain(params[1]);
		params = new String[] { CalendarSchoolFull.encode(period), CalendarSchoolFull.encode(year) };
	}

	@Override
	public final String transform(String json) {
		if (done) {
			return json;
		}
		String text = "";
		String[] zones = CalendarSchoolDetail.zones;
		for (int i = 0; i < zones.length; i += 2) {
			LinkedHashMap periods = CalendarSchoolFull.readPeriods(json, zones[i]);
			if (!periods.isEmpty()) {
				String[] dates = (String[]) periods.values().iterator().next();
				text += "<p>" + zones[i] + " : du " + dates[1] + " au " + dates[2] + "</p>\n";
			}
		}
		if (text.equals("")) {
			return getMessage("msg.error.notfound");
		}
		return "<h2>" + period + " " + year + "</h2>\n" + text;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0] + "-" + params[1]), 24, "quotidien", "cs");
	}
}
