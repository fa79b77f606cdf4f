/*
 * Queries a public transport REST service for stations, journeys and trip details, and turns the
 * JSON replies into lists and HTML fragments. Each query first tries a CacheEntry and calls
 * HttpClient's fetch only when the cache comes back empty, then saves the reply. Replies are not
 * parsed as a whole. Instead, the text is split on a JSON key and each piece is read in order with
 * JsonScanner. findJourneys also leaves the hour of the last journey it read in lastHour.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class TransportService extends HttpClient {
	
	private String locationsUrl = "https://v6.db.transport.rest/locations?poi=false&addresses=false&query={0}";
	private String journeysUrl = "https://v6.db.transport.rest/journeys?from={0}&to={1}&departure={2}&results=5";
	private String tripUrl = "https://v6.db.transport.rest/trips/{0}"; 
	
	/**
	 * Two-digit departure hour of the last journey findJourneys read. It keeps its value between
	 * calls.
	 */
	public String lastHour = "";

	public List searchStations(String query) {
		
		List list = new ArrayList(1);
		
		query = TextUtils.normalize(query).trim();
		// MessageFormat puts the query into the URL as it is, without URL encoding.
		String url = MessageFormat.format(locationsUrl, query);
		
		CacheEntry cacheEntry = new CacheEntry(query, 87600, "deutschebahn", "city");
		String content = cacheEntry.load("UTF-8");
		// An empty cache result triggers the download. If the download fails, an empty list is
		// returned and nothing is saved.
		if (content.equals("")) {
			try {
				content = super.fetch(url);
				cacheEntry.save(content);
			} catch (Exception e) {
			    e.printStackTrace();
			    return list;
			}
		}
		// Piece 0 comes before the first "stop" key and is skipped. Each later piece gives that
		// stop's id and name.
		String[] stops = content.split("\"stop\"");
		JsonScanner scanner;
		String id, name;

		for (int i=1;i<stops.length;i++) {
			id = name = "";
			scanner = new JsonScanner(stops[i]);
			id = scanner.readValue("id");
			name = scanner.readValue("name");
			// The list is flat and alternates id and name: [id1, name1, id2, name2, ...].
			list.add(id);
			list.add(name);
		}
		return list;
	}

	public String getTripDetails(String tripId) {
		
		String tripDetails = "";
		
		// "|" in trip ids is URL-encoded as "%7C" before going into the path. The cache key keeps
		// this encoded form.
		tripId = tripId.replace("|", "%7C");
		String url = MessageFormat.format(tripUrl, tripId);
		
		CacheEntry cacheEntry = new CacheEntry(tripId, 24, "deutschebahn", "trip");
		String content = cacheEntry.load("UTF-8");
		if (content.equals("")) {
			try {
				content = super.fetch(url);
				cacheEntry.save(content);
			} catch (Exception e) {
			    e.printStackTrace();
			    return tripDetails;
			}
		}
		// Piece 0 holds the trip header before "stopovers", and any later pieces hold the stop
		// lists.
		String[] i_trip = content.split("\"stopovers\"");
		
		JsonScanner scanner;
		StringBuffer sb = new StringBuffer();		
		// Runs exactly once, over piece 0.
		for (int i=0; i<=0 ;i++) {
			
			scanner = new JsonScanner(i_trip[0]);
			String line = scanner.readValue("line");
			String label = scanner.readValue("name");
			String operator = scanner.readValue("operator");
			// "name" is read twice in a row, and label and destination take the first and second
			// values found.
			String destination = scanner.readValue("name");
			String trainName = label + " " + destination;
			sb.append("<h1>" + trainName + "</h1>\n");
			// Position 0 restarts the reading, so origin is looked for from the top of the header;
			// the same happens again before destination.
			scanner.pos = 0;
			String origin = scanner.readValue("origin");
			origin = scanner.readValue("name");
			String hour = scanner.readValue("departure");
			sb.append("<p>" + origin + " " + hhmm(hour) + "</p>\n");
			scanner.pos = 0;
			origin = scanner.readValue("destination");
			origin = scanner.readValue("name");
			hour = scanner.readValue("arrival");
			sb.append("<p>" + origin + " " + hhmm(hour) + "</p>\n");
			
		}
		for (int i=1; i<i_trip.length;i++) {
			
			scanner = new JsonScanner(i_trip[i]);
			// The heading is written once per stopovers piece.
			sb.append("<h2>Gares desservies</h2>\n");
			String stationName = scanner.readValue("stop");
			stationName = scanner.readValue("name");
			String hour = scanner.readValue("departure");
			sb.append("<p>" + stationName + " " + hhmm(hour) + "</p>\n");
			// Stops are listed until no further name is found, each with its arrival time.
			while (!stationName.equals("")) {
				stationName = scanner.readValue("name");
				hour = scanner.readValue("arrival");
				if (!stationName.equals("")) {
					sb.append("<p>" + stationName + " " + hhmm(hour) + "</p>\n");
				}
			}
			
		}
		tripDetails = sb.toString();
		return tripDetails;
	}

	// A missing or unreadable time gives "".
	private static String hhmm(String time) {
		try {
			DateTime dt = new DateTime(time);
			// Hours are not padded but minutes are, so 8:05 gives "8h05" and 14:30 gives "14h30".
			return dt.getHourOfDay() + "h" + (dt.getMinuteOfHour() < 10 ? "0" : "") + dt.getMinuteOfHour();
		} catch (Exception e) {
			return "";
		}
	}
	
	public List findJourneys(String orig, String dest, String day_month, String hour) {
		
		List list = new ArrayList(1);

		// day_month must be four characters (ddmm) and hour two, otherwise an empty list is
		// returned. Non-numeric digits throw NumberFormatException below.
		if (day_month.length() != 4 || hour.length() != 2)
			return list;
		
		String day = day_month.substring(0, 2);
		String month = day_month.substring(2);
		
		DateTime dt, now = new DateTime();
		int y = now.getYear();
		int m = now.getMonthOfYear();
		// A month earlier than the current one is taken as next year, so "1502" asked for in
		// November uses the following year.
		if (m > Integer.valueOf(month).intValue()) {
			++y;
		}
		int h = Integer.valueOf(hour).intValue();
		// Hours 1 to 24 are moved back by one and padded, so "09" becomes "08" and "24" becomes
		// "23". "00" and values above 24 pass unchanged.
		if (h > 0 && h <= 24) {
			--h;
			hour = String.valueOf(h);
			if (hour.length() == 1)
				hour = "0" + hour;
		}

		String dateHour = y + "-" + month + "-" + day +"T" + hour + ":00:00";
		
		String url = MessageFormat.format(journeysUrl, orig, dest, dateHour);
		// The cache key joins origin, destination and the date-hour without colons.
		String query = orig + dest + dateHour.replace(":", ""); 
		CacheEntry cacheEntry = new CacheEntry(query, 24, "deutschebahn", "journey");
		String content = cacheEntry.load("UTF-8");
		if (content.equals("")) {
			try {
				content = super.fetch(url);
				cacheEntry.save(content);
			} catch (Exception e) {
			    e.printStackTrace();
			    return list;
			}
		}
		JsonScanner scanner;
		String originName, destinationName, departureHour, arrivalHour;
		String[] journeys = content.split("\"journey\"");

		StringBuffer sb = new StringBuffer();

		for (int i=1;i<journeys.length;i++) {
			
			scanner = new JsonScanner(journeys[i]);
			// n counts the origin keys in this journey piece. n origins mean n - 1 changes.
			int n = scanner.countOccurrences("\"origin\"");
			originName = scanner.readValue("origin");
			sb.append(scanner.readValue("name"));
			departureHour = scanner.readValue("departure");
			dt = new DateTime(departureHour);
			// lastHour gets the departure hour padded to two digits, so 7 gives "07".
			lastHour = String.valueOf(dt.getHourOfDay());
			if (lastHour.length() == 1)
				lastHour = "0" + lastHour;
			sb.append(". " + dt.getHourOfDay() + "h" + dt.getMinuteOfHour());
			destinationName = scanner.readLastValue("destination");
			sb.append(" " + scanner.readValue("name"));
			arrivalHour = scanner.readLastValue("arrival");
			dt = new DateTime(arrivalHour);
			sb.append(". " + dt.getHourOfDay() + "h" + dt.getMinuteOfHour());
			if (n > 1) {
				--n;
				// With 3 origins, the summary gains " 2. changements"; a single change gets no
				// "s".
				sb.append(" " + n + ". changement");
				if (n > 1)
					sb.append("s");
			}
			// Rewinds to collect every tripId in the journey, joined by ";" as in "t1;t2".
			scanner.pos = 0;
			String tripIds = scanner.readValue("tripId");
			String tid = scanner.readValue("tripId");
			while (!tid.equals("")) {
				tripIds = tripIds + ";" + tid;
				tid = scanner.readValue("tripId");
			}
			
			// For each journey, the list adds the summary line and then its trip ids. sb is
			// cleared afterwards so the next summary starts empty.
			list.add(sb.toString());
			list.add(tripIds);
			sb.setLength(0);
		}
		return list;
	}
}
