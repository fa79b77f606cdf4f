/*
 * Builds HTML paragraphs of upcoming passages at one stop from a real-time timetable service.
 * getPassage decodes the stop id and, only when it has exactly two comma-separated parts, passes
 * the second part and the record's longitude field to fetchPassages as stop code and direction.
 * fetchPassages fills the query with the current hour and minute, downloads the answer and lets
 * parsePassages render it. Any download failure yields an empty string.
 */
package unnamed;

import java.util.List;

import org.joda.time.DateTime;

public final class CtsPassageProvider extends StationFileLoader {
	private String url = "https://www.cts-strasbourg.eu/system/modules/eu.cts.module.horairetempsreel/actions/action_recherchetempsreel.jsp?smscode=%1&type=undefined&hour=%2&minute=%3&nbHoraire=2&locale=fr";
	private FileLogger log = new FileLogger();
	private StringEncoder encoder = new StringEncoder();
	
	/**
	 * Left-pads one-digit values, so "7" becomes "07" and "15" passes unchanged.
	 */
	private static String pad(String s) {
		if (s.length() == 1)
			return "0" + s;
		return s;
	}
	
	private String fetchPassages(String smsCode, String direction) {
		DateTime d = new DateTime();
		String hour = pad(String.valueOf(d.getHourOfDay()));
		String minute = pad(String.valueOf(d.getMinuteOfHour()));
		String url = this.url.replace("%1", smsCode).replace("%2", hour).replace("%3", minute);
		final String text;
		try {
			text = new WebFetcher().fetchWithCharset(url, "utf-8");
		} catch (final Exception ignore) {
			return "";
		}
		return parsePassages(text, direction);
	}
	
	private static String parsePassages(String text, String direction) {
		final String prefix1 = "line";
		final String prefix2 = "destination";
		final String value = "horaire";
		JsonScanner js = new JsonScanner(text);
		List l = js.collectRecordsMatching(prefix1, prefix1, prefix2, value, direction);
		String s = "";
		// The scanner list holds flat triples of line, destination and time, so the loop steps by
		// three and reads i, i + 1 and i + 2.
		for (int i = 0; i < l.size(); i += 3) {
			s += "<p>\n";
			s += "Ligne ";
			s += (String) l.get(i);
			s += ", direction ";
			s += (String) l.get(i + 1);
			s += ", ";
			s += (String) l.get(i + 2);
			s += "</p>";
		}
		return s;
	}
	
	public final String getPassage(StopRecord stopRecord) {
		log.log("CTS getPassage by stopPoint");
		String id = encoder.decode2(stopRecord.id);
		String s = "";
		final String[] stops = id.split(",");
		if (stops.length == 2) {
			id = stops[1];
			s = fetchPassages(id, stopRecord.longitude);
		}
		return s;
	}
	
}
