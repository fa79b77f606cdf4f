/*
 * Renders real-time passages for one or more stops as HTML paragraphs. getPassage decodes the stop
 * id, splits it on '|' and concatenates fetchPassagesForStop for each part. That method downloads
 * one stop's JSON, returning an empty string on failure, and resolveFile reads destination, time
 * and line values in turn into Passage objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GinkoPassageProvider extends StationFileLoader {
	
	private String apiUrl = "https://api.ginko.voyage/TR/getTempsLieu.do?apiKey=key.ginko&idArret=";
	private StringEncoder encoder = new StringEncoder();
	private FileLogger log = new FileLogger();

	public final String getPassage(StopRecord stopRecord) {
		log.log("getPassage by stopPoint");
		String id = encoder.decode2(stopRecord.id);
		String s = "";
		String[] items = id.split("\\|");
		for (int i = 0; i < items.length; i++)
			s += fetchPassagesForStop(items[i]);
		return s;
	}
	
	private static String resolveFile(String jsonFile) {
		String s = "";
		final JsonScanner js = new JsonScanner(jsonFile);
		final List passages = new ArrayList(1);
		try {
			String destination = js.readValue("\"destination\"").trim();
			// Reading ends at the first empty destination. A ParseException ends it too but keeps
			// the passages already read.
			while (!destination.equals("")) {
				String temps = js.readValue("\"temps\"");
				String numLigne = js.readValue("\"numLignePublic\"");
				passages.add(new Passage(numLigne, destination, temps));
				destination = js.readValue("\"destination\"").trim();
			}
		} catch (final ParseException ex) {
			ex.printStackTrace();
		}
		for (int i = 0; i < passages.size(); i++) {
			final Passage passage = (Passage) passages.get(i);
			String code = "Ligne " + passage.line + ", destination " + passage.destination
					+ ", " + passage.time;
			// Two adjacent passages with the same line and destination share one paragraph, e.g.
			// "Ligne 3, destination Gare, 2, 12", and i++ skips the second. A third one in a row
			// starts a new paragraph.
			if (i + 1 < passages.size()) {
				final Passage nextPassage = (Passage) passages.get(i + 1);
				if (passage.line.equals(nextPassage.line)
						&& passage.destination.equals(nextPassage.destination)) {
					code += ", " + nextPassage.time;
					i++;
					s += "<p>" + code + "</p>";
					continue;
				}
			}
			s += "<p>" + code + "</p>";
		}
		return s;
	}

	private String fetchPassagesForStop(String stopName) {
		String processedUrl = this.apiUrl + stopName;
		String content = "";		
		try {
			content = new WebFetcher().fetchWithCharset(processedUrl, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return resolveFile(content);
		
	}

}
