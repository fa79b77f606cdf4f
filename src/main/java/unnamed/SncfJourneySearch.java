/*
 * Builds an SNCF journeys API query from four params (from, to, ddMM, HH), resolving city names to
 * INSEE codes through SncfInseeSearch, or replays a link that transform made earlier. fetchPage
 * fills url and journeyKey, and transform then lists the journeys. Each journey links to
 * SncfJourneyDetail as "url,index"; inverse, later and earlier links come back here. An ambiguous
 * city name makes resolveCity store a choice list in errorMessage, which transform returns instead
 * of journeys. createOptions uses journeyKey as the cache key.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Lists journeys between two communes. The params are from, to, date as ddMM and hour as HH, or a
 * single encoded link built by transform.
 */
public final class SncfJourneySearch extends ListPage {
	private static final long serialVersionUID = 1L;
	
	/**
	 * MessageFormat fills {0} and {1} with INSEE codes, {2} with yyyyMMdd and {3} with HHmmss.
	 * After fetch the field holds the filled URL, which transform reuses for its links.
	 */
	private String url = "https://key.sncf:@api.sncf.com/v1/coverage/sncf/journeys?from=admin:fr:{0}&to=admin:fr:{1}&datetime={2}T{3}&min_nb_journeys=5&min_nb_transfers=0";
	/**
	 * A non-empty value makes transform return it instead of parsing the response.
	 */
	private String errorMessage = "";
	private List<Commune> cities = null;
	/**
	 * Stays "" when a link is replayed, since only the four-param path sets it.
	 */
	private String journeyKey = "";

	public SncfJourneySearch() {
		super(TransportCity.OD_SNCF_TRAJET.code, TransportCity.OD_SNCF_TRAJET_DETAIL.code, TransportCity.OD_SNCF_TRAJET.name);
		query.setUrl(url);
		query.index = 4;
	}

	@Override
	public void fetchPage() {
		if (params.length == 1) {
			String id = params[0];
			// A single param starting with "0x" or "https" is a link made by transform (next,
			// previous or inverse). It is decoded and accepted only if it starts with the same API
			// base.
			if (id.startsWith("0x") || id.startsWith("https")) {
				id = PageFetcher.urlTools.decode2(id);
				// base is url up to and including its first "v1".
				String base = url.substring(0, url.indexOf("v1") + 2);
				// Backslashes and "&datetime_represents=arrival" are removed before the check, the
				// same cleanup transform applies to its next and previous links.
				String link = id.replace("\\", "").replace("&datetime_represents=arrival", "");
				if (!link.startsWith(base)) {
					errorMessage = getMessage("msg.sncf.error");
					setContent(errorMessage);
					return;
				}
				url = link;
				query.setUrl(url);
				super.fetchPage();
				return;
			}
			else {
				if (isMobileMode()) {
					setContent("***** no xml is needed *****");
					super.routeRequest();
					return;
				}
			}
		}
		// resolveCity returns "" on failure, after setting errorMessage to the text to show.
		String from =  resolveCity(true, params[0]);
		if (from.equals("")) {
			setContent(errorMessage);
			return;
		}
		String to =  resolveCity(false, params[1]);
		if (to.equals("")) {
			setContent(errorMessage);
			return;
		}
		String date = params[2].replace(" ", "");
		// Spaces are removed first, so "25 12" passes as "2512".
		if (date.length() != 4) {
			throw new ConnectionException(getMessage("format.date"));					
		}
		// date is given as ddMM; a month already past means next year
		String month = date.substring(2);
		DateTime today = new DateTime();
		int year = today.getYear();
		// Example: "0502" read during month 6 has 2 < 6, so the year is incremented and the date
		// becomes that year followed by "0205"; the current month itself keeps the current year.
		if (today.getMonthOfYear() > Integer.valueOf(month)) {
			year++;
		}
		date = year + month + date.substring(0, 2);
		String hour = params[3];
		if (hour.length() != 2) {
			throw new ConnectionException(getMessage("format.time"));					
		}
		// "08" becomes "080000", the HHmmss form the URL expects.
		hour += "0000";
		url = MessageFormat.format(url, from, to, date, hour);
		// Key format is from-to-yyyyMMdd-HHmmss, normalized before use.
		journeyKey = from + "-" + to  + "-" + date + "-" + hour;
		journeyKey = TextUtils.normalize(journeyKey);
		query.setUrl(url);
		super.fetchPage();
	}

	private String resolveCity(boolean departure, String city) {
		// An all-digit param is taken as an INSEE code without a lookup.
		if (city.matches("\\d*")) return city;
		
		//search city
		SncfInseeSearch s = new SncfInseeSearch();
		try {
			s.setParams(new String[] {city});
			s.fetchPage();
		} catch (Exception e) {
			errorMessage = getMessage("msg.sncf.error");
			return "";
		}
		s.getResult();
		this.cities = s.communes;

		if (cities.isEmpty()) {
			errorMessage = getMessage("msg.error.notfound");
			return "";
		}
		// With a single match, its code is used directly.
		if (cities.size() == 1) {
			//unique solution
			return cities.get(0).insee;
		}
		
		//multiple solutions
		String title = getMessage("msg.select.city");
		String prefix;
		if (departure) {
			title = title.replace("%1", "de départ");
			// The prefix keeps the other three params and marks with %1 where the chosen code
			// goes, so each choice link is a full four-param request joined by "!!", e.g.
			// "%1!!to!!date!!hour".
			prefix = "%1!!" +  params[1] + "!!" + params[2] + "!!" + params[3];			
		}
		else {
			title = title.replace("%1", "d'arrivée");
			prefix = params[0] + "!!%1!!" +  params[2] + "!!" + params[3];									
		}
		pageInfo.category = TransportCity.OD_SNCF_TRAJET.code;
		for (int i = 0; i < cities.size(); i++) {
			Commune city1 = cities.get(i);
			addSimpleItem(city1.communeName, prefix.replace("%1", city1.insee));										
			// The list ends up in errorMessage while "" is returned, so fetchPage shows it as
			// content and transform returns it.
			errorMessage = buildOutput(title);
		}
		return "";
	}

	@Override
	public String transform(String s) {
		if (done)
			return s;
		if (!errorMessage.equals("")) {
			return errorMessage;
		}
		JsonScanner scanner = new JsonScanner(s);
		// Each piece after the first split on "fare" is treated as one journey, so nbSessions is
		// the piece count minus one.
		String[] sections = s.split("fare");
		int nbSessions = 0;
		int nbParsed = 0;
		if (sections.length != 0) {
			nbSessions = sections.length - 1;
		}
		try {
			for (int i = 0; i < nbSessions; i++) {
				String section = "\fare" + sections[i + 1];
				scanner = new JsonScanner(section);
				if (i == 2)
					scanner.dumpKeyValues();
				// nb_transfers is read from the full piece before it is trimmed below.
				int nbTransfers = scanner.readInt("\"nb_transfers\"");
				//nb_transfers = 0 ne suffit pas pour un train direct:
				//filtrer les additional_informations
				//chercher chaque section puis lire les infos de stop point à l'aide du pointeur
				int index = section.indexOf("additional_informations");
				System.out.println(index);
				if (index != -1) {
					System.out.println("ok");
					section = section.substring(0, index-1);
				}
				// Splits at each SNCF stop_point object and scans the first piece that holds
				// base_departure; if none does, the trimmed piece is kept.
				String[] stopPoints = section.split("\"stop_point\":\\{\"id\":\"stop_point:SNCF");
				boolean found = false;
				for (int i1 = 1; !found && i1 < stopPoints.length; i1++) {
					if (stopPoints[i1].indexOf("base_departure") != -1) {
						section = stopPoints[i1];
						found = true;							
					}
				}
				scanner = new JsonScanner("\"fare" + section);
				String trs;
				if (nbTransfers == 0) {
					trs = " direct";
				}
				else {
					trs = ". " + nbTransfers + " correspondance";
					if (nbTransfers >= 2)
						trs += "s";
				}
				// Resetting pos before each read makes these reads independent of key order.
				scanner.pos = 0;
				int duration = scanner.readInt("\"duration\"");
				scanner.pos = 0;
				String timeArrival = scanner.readTimeHhMm("\"base_arrival_date_time\"");
				scanner.pos = 0;
				String timeDeparture = scanner.readTimeHhMm("\"base_departure_date_time\"");
				int pos = scanner.pos;
				scanner.pos = 0;
				String cityDeparture = scanner.readRawValue("\"name\"");
				// The departure name is the first "name" in the text; the arrival name is the
				// first one after base_departure_date_time.
				scanner.pos = pos;
				String cityArrival = scanner.readRawValue("\"name\"");
				// Duration is in seconds: 5400 gives 5400/3600 = 1 and 90 - 60 = 30, so "1h30".
				// The link "url,i" is split by SncfJourneyDetail into URL and index.
				addTypedItem(timeDeparture + " " + cityDeparture + " " + timeArrival + " "
						+ cityArrival + trs + ". " + (duration / 60 / 60) + "h" + (duration / 60 - (duration / 60 / 60) * 60),
						encodeUrl(url + "," + i),
						"");
				System.out.println(duration);
				nbParsed++;
			}
			// The temporary "$$" swaps the from= and to= keys, so "from=admin:fr:A&to=admin:fr:B"
			// becomes "to=admin:fr:A&from=admin:fr:B".
			addLabeledItem("Inverser le trajet", encodeUrl(url.replace("to=", "$$").replace("from=", "to=").replace("$$", "from=")),
					"", TransportCity.OD_SNCF_TRAJET.code);
			scanner.pos = 0;
			scanner.readRawValue("\"next\"");
			String next = scanner.readRawValue("\"href\"");
			if (!next.equals("")) {
				// The href's part before "v1" is replaced with this url's, so the link passes the
				// base check in fetchPage.
				String str = url.substring(0, url.indexOf("v1"));
				next = str + next.substring(next.indexOf("v1"));
				addLabeledItem("Partir plus tard", encodeUrl(next.replace("\\", "").replace("&datetime_represents=arrival", "")),
						"", TransportCity.OD_SNCF_TRAJET.code);
			}
			scanner.pos = 0;
			scanner.readRawValue("\"prev\"");
			String prev = scanner.readRawValue("\"href\"");
			if (!prev.equals("")) {
				String str = url.substring(0, url.indexOf("v1"));
				prev = str + prev.substring(prev.indexOf("v1"));
				addLabeledItem("Partir plus tôt", encodeUrl(prev.replace("\\", "").replace("&datetime_represents=arrival", "")),
						"", TransportCity.OD_SNCF_TRAJET.code);
			}
		}
		catch (ParseException e) {
			e.printStackTrace();
			// After a parse error, the count shown is the number of journeys fully parsed.
			nbSessions = nbParsed;
		}		
		if (nbSessions != 0) {
			return formatCountMessage("msg.list.result", nbSessions);
		}
		else {
			// With no journey, sourceUrl is cleared and a not-found message is returned.
			resultState.sourceUrl = null;
			return getMessage("msg.error.notfound");
		}
	}

	@Override
	public CacheEntry createOptions() {
		return new CacheEntry(journeyKey, 24, "transport",  TransportCity.OD_SNCF_TRAJET.code);
	}
}
