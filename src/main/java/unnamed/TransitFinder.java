/*
 * Answers transit queries for one selected network: it lists line categories and paged stops,
 * finds stops near a coordinate, works out which network a coordinate falls in, and builds the
 * next-departure text for a stop. Departure lookup branches on the network field: some networks go
 * to realtime providers, and the rest are read from GTFS tables inside a per-network zip archive.
 * On first use the GTFS path caches routes, today's active services and trips in instance fields,
 * then rereads stop_times for every requested stop. The network field is shared state set by the
 * constructors, detectNetwork and loadStations, so those calls decide which files and providers
 * later lookups use.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public final class TransitFinder {

	/**
	 * Public so callers and the feed code can share this instance's debug output.
	 */
	public FileLogger logger;
	/**
	 * StationRecord entries built from routes.txt; loaded once and then scanned by routeShortName.
	 */
	private List routes;
	/**
	 * Rebuilt from scratch by each loadStopTimes call, so it only ever holds rows for the last
	 * stop id requested.
	 */
	private List stopTimes;
	/**
	 * ServiceCalendar entries active today, added by loadCalendarDates (exception type 1) and
	 * loadCalendar; isServiceActive matches against this list.
	 */
	private List services;
	/**
	 * Service ids removed for today by calendar_dates exception type 2; this list must be filled
	 * before loadCalendar runs, because loadCalendar consults it.
	 */
	private List excludedServices;
	/**
	 * Trip id to Journey, holding only trips whose service was active when loaded.
	 */
	private TreeMap trips;
	/**
	 * Query coordinate strings, stored by detectNetwork and getNearbyStops and read by
	 * loadStations and detectNetworkFile.
	 */
	private String latitude, longitude;
	/**
	 * When false, trips.txt may lack a trip_headsign column and every Journey gets an empty
	 * headsign.
	 */
	private boolean useHeadsign;
	/**
	 * Selects the station file, the GTFS archive and the realtime provider; an empty string means
	 * no network is chosen.
	 */
	public String network;

	/**
	 * Starts with no network and empty GTFS caches, so the first getGtfsPassage call triggers
	 * every load.
	 */
	public TransitFinder() {
		logger = new FileLogger();
		network = "";
		stopTimes = new ArrayList(1);
		routes = new ArrayList(1);
		trips = new TreeMap();
		services = new ArrayList(1);
		excludedServices = new ArrayList(1);
		useHeadsign = true;
	}

	/**
	 * Takes only the network name from the record.
	 */
	public TransitFinder(StopRecord rv) {
		this();
		network = rv.network;
	}

	public TransitFinder(String networkName, boolean useH) {
		this();
		network = networkName;
		useHeadsign = useH;
	}

	// ____________________________Stations, arrets__________________________
	public final List getStationsNearby(String name, String lat, String lon) {
		// Loads the stations matching the name in the current network, then walks backward so
		// removing an entry never shifts an index still to be visited.
		logger.printDebug("getStations restricted by latlng " + name + " " + network);

		StationFileLoader loader = new StationFileLoader();
		List list = loader.loadStations(name, network);
		for (int i = list.size() - 1; i >= 0; i--) {
			String stopLat = ((StopRecord) list.get(i)).latitude;
			String stopLon = ((StopRecord) list.get(i)).longitude;
			// A non-numeric coordinate throws NumberFormatException out of this method.
			double lat1 = Double.valueOf(lat);
			double lat2 = Double.valueOf(stopLat);
			double lon1 = Double.valueOf(lon);
			double lon2 = Double.valueOf(stopLon);
			// Haversine distance in meters
			double dLat = Math.toRadians(lat2 - lat1);
			double dLon = Math.toRadians(lon2 - lon1);
			double a = Math.sin(dLat / 2.0) * Math.sin(dLat / 2.0) + Math.cos(Math.toRadians(lat1))
					* Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2.0) * Math.sin(dLon / 2.0);
			// The angular distance times the mean Earth radius of 6371 km, in meters; a latitude
			// difference of 0.001 degree gives about 111 m, well inside the 300 m limit.
			double d = 2.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a)) * 6371.0 * 1000.0;
			// no height difference
			if (Math.sqrt(Math.pow(d, 2.0) + Math.pow(0.0, 2.0)) > 300)
				list.remove(i);
		}
		return list;
	}

	public final List getLines(String type) {
		logger.printDebug("getLines " + network + " " + type);
		// An empty or placeholder type returns the category menu; the last field of each record is
		// the type key the caller passes back on its next call.
		if (type.equals("----") || type.equals("")) {
			List list1;
			list1 = new ArrayList(1);
			if (TransportNetworks.isRealtimeSupported(network)) {
				StopRecord rv = new StopRecord("Métro", "", "", "", "", "metro");
				list1.add(rv);
			}
			if (TransportNetworks.isPrimNetwork(network)) {
				StopRecord rv = new StopRecord("Rer", "", "", "", "", "rer");
				list1.add(rv);
			}
			if (TransportNetworks.isExtendedNetwork(network)) {
				StopRecord rv = new StopRecord("Tram", "", "", "", "", "tram");
				list1.add(rv);
			}
			if (TransportNetworks.isPrimOnly(network)) {
				StopRecord rv = new StopRecord("Transilien", "", "", "", "", "transilien");
				list1.add(rv);
			}
			StopRecord rv = new StopRecord("Bus", "", "", "", "", "bus");
			list1.add(rv);
			return list1;
		}

		// A type such as "bus,40" gives offset 40 and type "bus"; an unreadable offset such as
		// "bus,x" falls back to 0.
		int pagination = 0;
		int i = type.indexOf(",");
		if (i != -1) {
			try {
				pagination = Integer.valueOf(type.substring(i + 1));
			} catch (NumberFormatException e) {
				pagination = 0;
			}
			type = type.substring(0, i);
		}
		logger.printDebug("Pagination " + pagination);

		List list1 = null;
		// Both branches load the same way; equalsIgnoreCase means a network of "PRIM" is still
		// passed on as lowercase "prim".
		if (network.equalsIgnoreCase("prim")) {
			StationFileLoader loader = new StationFileLoader();
			list1 = loader.loadStopsByType(type, "prim");
		} else {
			StationFileLoader loader = new StationFileLoader();
			list1 = loader.loadStopsByType(type, network);
		}

		// Pagination
		if (list1.size() < 20)
			return list1;
		
		// Takes a window of 20 starting at the offset; with 45 stops and offset 40 it holds items
		// 40 to 44, gets a previous-page entry keyed "bus,20" and no next-page entry. Lists under
		// 20 were returned whole, ignoring any offset.
		List list2 = new ArrayList(1);
		for (int j = pagination; j < pagination + 20 && j < list1.size(); j++) {
			list2.add((StopRecord) list1.get(j));
		}

		// Navigation entries reuse the last record field as the next type key, so choosing one
		// calls getLines again with the new offset.
		if (pagination >= 20) {
			StopRecord page = new StopRecord("Page précédente", "", "", "", "", type + "," + (pagination - 20));
			list2.add(0, page);
		}
		if (list1.size() > pagination + 20) {
			StopRecord page = new StopRecord("Page suivante", "", "", "", "", type + "," + (pagination + 20));
			list2.add(page);
		}
		return list2;
	}

	/**
	 * Stores the record under its encoded record string with the entry "network=record", then
	 * returns the current departures for the same stop.
	 */
	public final String recordPassage(StopRecord rv, String source) {
		PassageFeed feed = new PassageFeed(source);
		String line = rv.toRecordString();
		String line2 = feed.encode(line);
		String entry = rv.network + "=" + line;
		feed.log.printDebug("Historisation " + rv.network + " " + line);
		feed.add(line2, entry);
		return getPassageAtStop(rv);
	}

	public final String getPassageAtStop(StopRecord rv) {
		// Branches on network; the "prim" branch decodes the stop id into pipe-separated fields
		// whose layout depends on transportType and field count.
		logger.printDebug("getPassage by stopPoint " + network + " " + rv.id + " " + rv.getName());

		if (network.equalsIgnoreCase("prim")) {
			PrimStopMonitor primMonitor = new PrimStopMonitor();
			primMonitor.logger.printDebug("Prim getPassage by stopPoint " + rv.id + " " + rv.getName());

			String enc = primMonitor.encoder.decode2(rv.id);
			primMonitor.logger.printDebug(enc + " " + rv.transportType);
			// Type "4" uses the first three decoded fields, with the first two upper-cased, and
			// passes 4 as the last argument to fetchDepartures.
			if (rv.transportType.equals("4")) {
				String[] arr = enc.split("\\|");
				TextPair pair = new TextPair(arr[0], arr[1], arr[2], rv.line, rv.getName());
				String lonlat = primMonitor.fetchDepartures(pair.first.toUpperCase(), pair.second.toUpperCase(), 4);
				return PrimStopMonitor.formatCard(lonlat, rv.getName() + ", Ligne " + rv.line).replace("+", " ");				
			}
			
			// Of the other non-bus, non-metro types, only type "2" is handled here; everything
			// else falls through to the generic lookup after this block.
			if (!rv.isBus() && !rv.isMetro()) {
				if (rv.transportType.equals("2")) {
					String[] arr = enc.split("\\|");
					
					String lonlat;
					// UIC
					if (rv.line.equalsIgnoreCase("c")) {
						SncfBoardProvider board = new SncfBoardProvider();
						// Line "c" reads the board by decoded field 3, so its id must decode to at
						// least four fields.
						lonlat = board.getBoardByUic(arr[3]);
						System.out.println(lonlat);
					} else {
						TextPair pair = new TextPair(arr[0], arr[1], arr[2], rv.line, rv.getName());
						lonlat = primMonitor.fetchDepartures(pair.first.toUpperCase(), pair.second.toUpperCase(), 6);
					}
					return PrimStopMonitor.formatCard(lonlat, rv.getName() + ", Ligne " + rv.line).replace("+", " ");
				}
			} else {
				// Bus queries pass 4 as the last argument and metro queries pass 2.
				int lat = 4;
				if (rv.isMetro())
					lat = 2;
				
				String[] arr = enc.split("\\|");
				// Two fields mean one query, field 1 with colons removed plus field 0; three
				// fields run one query per direction and concatenate the results. Any other count
				// falls through to the generic lookup.
				if (arr.length == 2) {
					String lonlat = primMonitor.fetchDepartures(arr[1].replace(":", ""), arr[0], lat);
					return PrimStopMonitor.formatCard(lonlat, rv.getName() + ", Ligne " + rv.line).replace("+", " ");
				} else if (arr.length == 3) {
					String lonlat1 = primMonitor.fetchDepartures(arr[1].replace(":", ""), arr[0], lat);
					String lonlat2 = primMonitor.fetchDepartures(arr[2].replace(":", ""), arr[0], lat);

					String lonlat = lonlat1 + lonlat2;
					return PrimStopMonitor.formatCard(lonlat, rv.getName() + ", Ligne " + rv.line).replace("+", " ");
				}
			}

			// Generic lookup needs at least three decoded fields; fewer throw
			// ArrayIndexOutOfBoundsException.
			String[] arr = enc.split("\\|");
			TextPair pair = new TextPair(arr[0], arr[1], arr[2], rv.line, rv.getName());
			String lonlat = primMonitor.fetchDepartures(pair.first.toUpperCase(), pair.second.toUpperCase(), 4);
			return PrimStopMonitor.formatCard(lonlat, rv.getName() + ", Ligne " + rv.line).replace("+", " ");
		}

		// Marseille
		if (network.equalsIgnoreCase("marseille")) {
			// Each provider's text has '+' replaced by spaces, as the GTFS path does.
			RtmPassageProvider prov = new RtmPassageProvider();
			String passage = prov.getPassageByStopPoint(rv);
			return passage.replace("+", " ");
		}

		// Besancon
		if (network.equalsIgnoreCase("besancon")) {
			GinkoPassageProvider prov = new GinkoPassageProvider();
			String passage = prov.getPassage(rv);
			return passage.replace("+", " ");
		}

		// Strasbourg
		if (network.equalsIgnoreCase("strasbourg")) {
			String passage = (new CtsPassageProvider()).getPassage(rv);
			return passage.replace("+", " ");
		}

		// Nantes
		if (network.equalsIgnoreCase("nantes")) {
			String passage = (new TanPassageProvider()).getPassageByStopPoint(rv);
			return passage.replace("+", " ");
		}

		// Toulouse
		if (network.equalsIgnoreCase("toulouse")) {
			String passage = (new TisseoPassageProvider()).getPassageByStopPoint(rv);
			return passage.replace("+", " ");
		}

		// The id may hold several stop ids separated by '|'; the departures for each are
		// concatenated in id order.
		String passage = "";
		String[] pvs = rv.id.split("\\|");
		for (int i = 0; i < pvs.length; i++) {

			passage += this.getGtfsPassage(pvs[i], rv.getName()).replace("+", " ");
		}
		logger.printDebug("Passage " + passage);
		return passage;
	}

	// ____________________________Realtime____________________________
	private String getGtfsPassage(String id, String name) {
		logger.printDebug("getPassage gtfs " + id + " " + name);

		if (routes.size() == 0)
			loadRoutes();

		// calendar_dates must load before calendar, since loadCalendar skips ids that
		// loadCalendarDates marked excluded. If no service is active today the list stays empty
		// and both files are reread on the next call.
		if (services.size() == 0) {
			services.clear();
			excludedServices.clear();
			loadCalendarDates();
			loadCalendar();
		}

		if (trips.size() == 0)
			loadTrips();

		// Recherche des arrets
		loadStopTimes(id);
		// Reapplies the service, stop and time filters to the freshly loaded rows.
		List times = new ArrayList(1);
		for (int i = 0; i < stopTimes.size(); i++) {
			StopTime stopTime = (StopTime) stopTimes.get(i);
			if (isServiceActive(stopTime.serviceId))
				if (stopTime.stopId.equals(id)) {
					if (isUpcoming(stopTime.arrival))
						times.add(stopTime);
				}
		}

		logger.printDebug("Times " + times.size());

		Collections.sort(times, new StopTimeComparator());

		// Make entries unique
		for (int i = times.size() - 1; i > 0; i--)
			if (((StopTime) times.get(i)).routeId.equals(((StopTime) times.get(i - 1)).routeId))
				if (((StopTime) times.get(i)).headsign.equals(((StopTime) times.get(i - 1)).headsign))
					times.remove(i);

		// Calcul prochain passage
		String json = "";
		// Each departure becomes one joined title/detail entry; when the next departure is on the
		// same route it is added as a second entry and i is advanced so it is not shown again.
		for (int i = 0; i < times.size(); i++) {
			StopTime stopTime = (StopTime) times.get(i);

			// Every row kept by loadStopTimes had a cached trip, so this lookup finds one here.
			Journey trip = findTrip(stopTime.tripId);

			String destination = trip.headsign;

			// routeShortName returns an empty string when no route matches, giving a title that
			// ends in "Ligne ".
			String title = name + ", Ligne " + routeShortName(trip.routeId);
			String date = "Direction " + destination + ", ";
			
			// Regroupement de 2 passages
			json += TextUtils.joinParts(title, date + formatTime(stopTime.arrival));
			if ((i + 1) < times.size()) {
				StopTime next = (StopTime) times.get(i + 1);
				if (stopTime.routeId.equals(next.routeId)) {
					date = formatTime(next.arrival);
					String nextTitle = "Direction " + destination;
					json += TextUtils.joinParts(nextTitle, date);
					i++;
				}
			}
		}
		return json;
	}

	/**
	 * Example: a,"b,c",d gives three fields a, b c and d. String.split drops trailing empty
	 * fields, so "a,b,," gives only two, which is why callers check the field count.
	 */
	private static String[] splitCsvLine(String line) {
		if (line.indexOf("\"") == -1) {
			String[] s = line.split(",");
			return s;
		}
		// commas inside quoted fields become spaces
		StringBuffer buffer = new StringBuffer();
		boolean flag = false;
		for (int i = 0; i < line.length(); i++) {
			if (line.charAt(i) == '"')
				flag = !flag;
			if (line.charAt(i) == ',' && flag)
				buffer.append(" ");
			else
				buffer.append(line.charAt(i));
		}
		String line1 = buffer.toString();
		line1 = line1.replace("\"", "");
		String[] fields = line1.split(",");
		return fields;
	}

	/**
	 * Adds ".txt" unless the name already contains it; an empty name is left as is and yields the
	 * data directory itself, which detectNetwork lists. Returns null if the URI cannot be built.
	 */
	private static File networkFile(String fileName) {
		String str = fileName;
		if (!str.equals("") && str.indexOf(".txt") == -1)
			str += ".txt";

		boolean isLinux = true;
		File file = null;
		if (isLinux) {
			try {
				file = new File(new URI("file:////home/dalvevo/protect/data/transport/reseau/" + str));
			} catch (URISyntaxException e) {
				return null;
			}
		} else {
			file = new File("c:/dalvevo/protect/data/transport/reseau/" + str);
		}
		return file;
	}

	/**
	 * Opens the network's zip as a zip file system and reads routes.txt, matching header columns
	 * by substring.
	 */
	private void loadRoutes() {
		routes.clear();

		BufferedReader in = null;
		Path p_tbl = null;
		boolean isLinux = true;
		if (isLinux) {
			try {
				p_tbl = Paths.get(new URI("file:////home/dalvevo/protect/data/transport/reseau/" + network + ".zip"));
			} catch (URISyntaxException e) {
				return;
			}
		} else {
			p_tbl = Paths.get("c:/dalvevo/protect/data/transport/reseau/" + network + ".zip");
		}

		try (final FileSystem fileSystem = FileSystems.newFileSystem(p_tbl, (ClassLoader) null)) {
			final Path path = fileSystem.getPath("", "routes.txt"); //$NON-NLS-1$
			in = Files.newBufferedReader(path, Charset.defaultCharset());

			String sheader = in.readLine();
			String line = "";
			String[] headerFields = splitCsvLine(sheader);
			int routeColumn = -1;
			int codeColumn = -1;
			int typeColumn = -1;
			int nameColumn = -1;
			for (int i = 0; i < headerFields.length; i++) {
				if (headerFields[i].indexOf("route_id") != -1)
					routeColumn = i;
				else if (headerFields[i].indexOf("route_short_name") != -1) {
					codeColumn = i;
				} else if (headerFields[i].indexOf("route_long_name") != -1) {
					nameColumn = i;
				} else if (headerFields[i].indexOf("route_type") != -1) {
					typeColumn = i;
				}
			}
			line = "";
			// A missing required column leaves routes empty, so the next getGtfsPassage call tries
			// again.
			if (routeColumn == -1 || codeColumn == -1 || typeColumn == -1 || nameColumn == -1) {
				System.out.println("Erreur lecture routes.txt");
				return;
			}

			while ((line = in.readLine()) != null) {
				
				String[] parts = splitCsvLine(line);

				// Rows too short to hold the highest needed column index are skipped.
				if (parts.length > Math.max(Math.max(routeColumn, codeColumn), Math.max(typeColumn, nameColumn))) {
					// Leading zeros are stripped here and in loadTrips, so route ids from both
					// files compare equal.
					String routeId = stripLeadingZeros(parts[routeColumn]);
					StationRecord route = new StationRecord(routeId, parts[codeColumn], parts[typeColumn], parts[nameColumn]);
					routes.add(route);
				}
			}
		} catch (Exception e1) {
			// On a read failure routes keeps whatever rows were added before it.
			e1.printStackTrace();
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (Exception e) {
			}
		}

		if (isLinux)
			return;
		System.out.println(routes.size() + " lignes");
	}

	/**
	 * Linear scan returning the code of the first route whose name equals the label, or an empty
	 * string.
	 */
	private String routeShortName(String label) {
		for (int i = 0; i < routes.size(); i++) {
			if (label.equals(((StationRecord) routes.get(i)).name))
				return ((StationRecord) routes.get(i)).code;
		}

		return "";
	}

	// ____________________________Cluster____________________________
	public final String detectNetwork(String lat, String lon) {
		// The coordinate is stored for detectNetworkFile and later loadStations calls.
		this.latitude = lat;
		this.longitude = lon;
		// Within 50 000 m of the fixed reference point the network is "prim". An unparsable
		// coordinate makes distanceMeters return 10000, which is below the limit, so it also
		// yields "prim".
		int di = distanceMeters(lat, lon, "48.859019121650995", "2.3470207490826986");
		if (di < 50000) {
			network = "prim";
			return network;
		}
		
		// Scans the station files, skipping "-line.txt" files, and keeps the first one
		// detectNetworkFile accepts; listFiles gives no fixed order. With no match, network ends
		// up empty.
		File rootDir = networkFile("");
		File[] files = rootDir.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++)
				if (files[i].getName().endsWith(".txt") && !files[i].getName().endsWith("-line.txt")) {
					network = detectNetworkFile(files[i].getName());
					if (!network.equals(""))
						break;
				}
		}

		return network;
	}

	/**
	 * Streams the whole of stop_times.txt and keeps only rows for this stop with a later arrival
	 * time and a cached trip, so trips must be loaded first.
	 */
	private void loadStopTimes(String stopId) {
		stopTimes.clear();
		BufferedReader in = null;
		Path p_tbl = null;
		boolean isLinux = true;
		if (isLinux) {
			try {
				p_tbl = Paths.get(new URI("file:////home/dalvevo/protect/data/transport/reseau/" + network + ".zip"));
			} catch (URISyntaxException e) {
				return;
			}
		} else {
			p_tbl = Paths.get("c:/dalvevo/protect/data/transport/reseau/" + network + ".zip");
		}
		
		try (final FileSystem fileSystem = FileSystems.newFileSystem(p_tbl, (ClassLoader) null)) {
			final Path path = fileSystem.getPath("", "stop_times.txt");
			in = Files.newBufferedReader(path);
			String line = "";
			String sheader = in.readLine();
			String seq = "0";

			String[] headerFields = splitCsvLine(sheader);
			int tripColumn = -1;
			int stopColumn = -1;
			int arrivalColumn = -1;
			for (int i = 0; i < headerFields.length; i++) {
				if (headerFields[i].indexOf("trip_id") != -1)
					tripColumn = i;
				else if (headerFields[i].indexOf("stop_id") != -1)
					stopColumn = i;
				else if (headerFields[i].indexOf("arrival_time") != -1)
					arrivalColumn = i;
			}
			// A missing column only prints a message; the first data row then throws on index -1,
			// the catch below handles it, and stopTimes stays empty.
			if (stopColumn == -1 || tripColumn == -1 || arrivalColumn == -1)
				System.out.println("Erreur lecture stoptimes.txt");

			while ((line = in.readLine()) != null) {
				// Quotes are removed before splitting, so splitCsvLine always takes its plain
				// split path here.
				line = line.replace("\"", "");
				String[] parts = splitCsvLine(line);
				
				String lineStopId = parts[stopColumn];
				String tripId = parts[tripColumn];
				String arrival = parts[arrivalColumn];
	
				if (stopId.equals(lineStopId) && isUpcoming(arrival)) {
					Journey trip = findTrip(tripId);
					if (trip != null && isServiceActive(trip.serviceId)) {
						stopTimes.add(new StopTime(tripId, lineStopId, seq, trip.directionId, trip.routeId, arrival, trip.serviceId));
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (Exception e) {
			}
		}
		
		logger.printDebug("stopTimes " + this.stopTimes.size());
	}

	// ____________________________Calendar____________________________
	private Journey findTrip(String tripId) {
		if (trips.containsKey(tripId))
			return (Journey) trips.get(tripId);
		return null;
	}
	
	/**
	 * Hours are taken mod 24 and seconds ignored, so "25:10:00" becomes 01:10 today; the result is
	 * true only if that time is strictly later than now. Input needs at least "H:M".
	 */
	private static boolean isUpcoming(String heure) {
		String hms[] = heure.split(":");
		DateTime now = new DateTime();
		int hd = Integer.valueOf(hms[0]) % 24;
		int md = Integer.valueOf(hms[1]);
		int sd = 0;
		DateTime arrival = new DateTime(now.getYear(), now.getMonthOfYear(),
			now.getDayOfMonth(), hd, md, sd);
		boolean res = now.isBefore(arrival);
		return res;
	}
	
	/**
	 * Linear scan over today's active services by id.
	 */
	private boolean isServiceActive(String serviceId) {
		for (int i = 0; i < services.size(); i++) {
			ServiceCalendar calendar = (ServiceCalendar) services.get(i);
			if (serviceId.equals(calendar.service_id))
				return true;
		}

		return false;
	}
	
	/**
	 * Fills the trips cache; the header is split on plain commas, while data rows go through
	 * splitCsvLine.
	 */
	private void loadTrips() {
		BufferedReader in = null;
		Path p_tbl = null;
		boolean isLinux = true;
		if (isLinux) {
			try {
				p_tbl = Paths.get(new URI("file:////home/dalvevo/protect/data/transport/reseau/" + network + ".zip"));
			} catch (URISyntaxException e) {
				return;
			}
		} else {
			p_tbl = Paths.get("c:/dalvevo/protect/data/transport/reseau/" + network + ".zip");
		}
		
		String line = "";
		try (final FileSystem fileSystem = FileSystems.newFileSystem(p_tbl, (ClassLoader) null)) {
			final Path path = fileSystem.getPath("", "trips.txt"); //$NON-NLS-1$
			in = Files.newBufferedReader(path, Charset.defaultCharset());

			String sheader = in.readLine();
			String headerFields[] = sheader.split(",");
			int routeColumn = -1;
			int tripColumn = -1;
			int directionColumn = -1;
			int serviceColumn = -1;
			int headsignColumn = -1;
			
			for (int i = 0; i < headerFields.length; i++)
				if (headerFields[i].indexOf("route_id") != -1)
					routeColumn = i;
				else if (headerFields[i].indexOf("trip_id") != -1)
					tripColumn = i;
				else if (headerFields[i].indexOf("direction_id") != -1)
					directionColumn = i;
				else if (headerFields[i].indexOf("service_id") != -1)
					serviceColumn = i;
				else if (headerFields[i].indexOf("trip_headsign") != -1)
					headsignColumn = i;
			
			line = "";
			// Route, trip and service columns are always required; the headsign column is required
			// only when useHeadsign is true, so a file without headsigns passes when it is false.
			if (routeColumn == -1 || tripColumn == -1 || serviceColumn == -1 || !(headsignColumn != -1 || !useHeadsign)) {
				System.out.println("Erreur lecture trips.txt " + useHeadsign);
				return;
			}
			
			// Missing direction or headsign columns are -1 and never raise this bound; a row must
			// be longer than the highest index used.
			int minLength = Math.max(Math.max(routeColumn, tripColumn), Math.max(serviceColumn, Math.max(directionColumn, headsignColumn)));
			while ((line = in.readLine()) != null) {
				String[] parts = splitCsvLine(line);
				if (parts.length > minLength)
					if (isServiceActive(parts[serviceColumn])) {
						String tripId = parts[tripColumn];
						String direction = directionColumn != -1 ? parts[directionColumn] : "";
						String headsign = "";
						if (useHeadsign)
							headsign = parts[headsignColumn];
						
						String routeId = stripLeadingZeros(parts[routeColumn]);
						trips.put(tripId, new Journey(routeId, tripId, direction, parts[serviceColumn], headsign));
					}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (Exception e) {
			}
		}
		logger.printDebug("trips " + trips.size());
	}

	/**
	 * Adds each calendar.txt service whose date range holds now and whose weekday flag for today
	 * is set; the header row is skipped unread.
	 */
	private void loadCalendar() {
		BufferedReader in = null;
		Path p_tbl = null;
		boolean isLinux = true;
		if (isLinux) {
			try {
				p_tbl = Paths.get(new URI("file:////home/dalvevo/protect/data/transport/reseau/" + network + ".zip"));
			} catch (URISyntaxException e) {
				return;
			}
		} else {
			p_tbl = Paths.get("c:/dalvevo/protect/data/transport/reseau/" + network + ".zip");
		}
		
		String line = "";
		try (final FileSystem fileSystem = FileSystems.newFileSystem(p_tbl, (ClassLoader) null)) {
			final Path path = fileSystem.getPath("", "calendar.txt");
			in = Files.newBufferedReader(path);
			in.readLine();
			
			while ((line = in.readLine()) != null) {
				ServiceCalendar calendar = new ServiceCalendar(line);
				// Interval's end is exclusive, so one day is added to make the whole end date
				// count, for example 23:59 on the last day.
				Interval interval = new Interval(calendar.start_date, calendar.end_date.plusDays(1));
				DateTime now = new DateTime();
				
				boolean inRange = interval.contains(now);
				if (inRange) {
					// Joda numbers days 1 for Monday to 7 for Sunday; each clause only tests
					// today's flag.
					int i = now.getDayOfWeek();
					if ((i != 1 || calendar.monday) 
							&& (i != 2 || calendar.tuesday) 
							&& (i != 3 || calendar.wendesday) 
							&& (i != 4 || calendar.thursday) 
							&& (i != 5 || calendar.friday) 
							&& (i != 6 || calendar.saturday) 
							&& (i != 7 || calendar.sunday)) 
						{
							// A service excluded for today by calendar_dates is never added, even
							// when its weekly pattern matches.
							if (!excludedServices.contains(calendar.service_id))
								services.add(calendar);
						}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (Exception e) {
			}
		}
		
		if (isLinux)
			return;
		System.out.println("calendar " + services.size());
	}

	/**
	 * Reads calendar_dates.txt by column position (service id, date, exception type) rather than
	 * by header; a missing file returns quietly.
	 */
	private void loadCalendarDates() {
		BufferedReader in = null;
		Path p_tbl = null;
		boolean isLinux = true;
		if (isLinux) {
			try {
				p_tbl = Paths.get(new URI("file:////home/dalvevo/protect/data/transport/reseau/" + network + ".zip"));
			} catch (URISyntaxException e) {
				return;
			}
		} else {
			p_tbl = Paths.get("c:/dalvevo/protect/data/transport/reseau/" + network + ".zip");
		}
		
		String line = "";
		try (final FileSystem fileSystem = FileSystems.newFileSystem(p_tbl, (ClassLoader) null)) {
			final Path path = fileSystem.getPath("", "calendar_dates.txt"); //$NON-NLS-1$
			try {
				in = Files.newBufferedReader(path);
			} catch (Exception e1) {
				return;
			}

			in.readLine();
			line = in.readLine();
			Calendar cal = new GregorianCalendar();
			SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
			// Today is formatted as yyyyMMdd to compare as text with the date column.
			String date = fmt.format(cal.getTime());
			while (line != null) {
				line = line.replace("\"", "");
				String tab[] = line.split(",");
				if ((tab.length >= 3) && date.equals(tab[1])) {
					String s = tab[2];
					if (s.equals("1"))
						services.add(new ServiceCalendar(tab[0], date));
					else if (s.equals("2")) 
						excludedServices.add(tab[0]);
				}

				line = in.readLine();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (Exception e) {
			}
		}
		
		if (isLinux)
			return;
		System.out.println("calendar dates " + services.size() + " exceptions " + excludedServices.size());
	}

	/**
	 * Only 8-character "HH:MM:SS" values are reformatted, so "14:05:00" becomes "14h 05"; a
	 * 7-character "9:05:00" is returned unchanged.
	 */
	private static String formatTime(String stime) {
		int i = stime.length();
		if (i == 8)
			return stime.substring(0, 2) + "h " + stime.substring(3, 5);
		else
			return stime;
	}

	/**
	 * Trims, then strips zeros one at a time: " 007 " becomes "7" and "000" becomes the empty
	 * string.
	 */
	private String stripLeadingZeros(String value) {
		String result;
		for (result = value.trim(); result.startsWith("0"); result = result.substring(1).trim())
			;
		return result;
	}

	/**
	 * Quotes are stripped first; any parse failure gives 10000 instead of an error.
	 */
	private static int distanceMeters(String lat1, String lon1, String lat2, String lon2) {
		lat1 = lat1.replace("\"", "");
		lat2 = lat2.replace("\"", "");
		lon1 = lon1.replace("\"", "");
		lon2 = lon2.replace("\"", "");
		GeoDistance distance = null;
		try {
			double dlat1 = Double.valueOf(lat1);
			double dlat2 = Double.valueOf(lat2);
			double dlong1 = Double.valueOf(lon1);
			double dlong2 = Double.valueOf(lon2);
			distance = new GeoDistance();
			return (int) Math.round(distance.greatCircleMeters(dlat1, dlong1, dlat2, dlong2));
		} catch (Exception e) {
			return 10000;
		}
	}
	
	/**
	 * Tries networks in getNetworkNames order until one has stops within 1200 m; loadStations sets
	 * network to that one. The result is sorted by RankComparator and capped at 20 non-duplicate
	 * records.
	 */
	public final List getNearbyStops(String lat, String lon) {
		List list1 = new ArrayList(1);
		latitude = lat;
		longitude = lon;
		
		TransportNetworks t = new TransportNetworks();
		List networks = t.getNetworkNames();
		for (int i = 0; list1.size() == 0 && i < networks.size(); i++) {
			list1 = loadStations((String) networks.get(i));
		}

		Collections.sort(list1, new RankComparator());
		List list2 = new ArrayList(1);
		for (int i = 0; i < list1.size() && list2.size() < 20; i++) {
			if (isDuplicate(list2, (StopRecord) list1.get(i)))
				continue;
			list2.add((StopRecord) list1.get(i));
		}
		return list2;
	}
	
	// at most two records per stop type, and no same name with the same type
	private boolean isDuplicate(List list, StopRecord rv) {
		for (int i = 0; i < list.size(); i++) {
			String type = ((StopRecord) list.get(i)).line;
			if (type.equals(rv.line)) {
				String wanted = rv.line;
				int k = 0;
				for (int l = 0; l < list.size(); l++) {
					String otherType = ((StopRecord) list.get(l)).line;
					if (otherType.equals(wanted))
						k++;
				}

				// k counts accepted records sharing rv.line; once two are present, for example two
				// metro records, a third metro record is rejected.
				if (k >= 2)
					return true;
			}
			String sameType = ((StopRecord) list.get(i)).line;
			if (sameType.equals(rv.line) && ((StopRecord) list.get(i)).getName().equals(rv.getName()))
				return true;
		}

		return false;
	}

	// ____________________________Nearby stops____________________________
	private List loadStations(String networkName) {
		// "ratp" reads the "prim" station file.
		if (networkName.equals("ratp"))
			networkName = "prim";
		
		String charsetName = "utf-8";
		List list = new ArrayList(1);

		File file = networkFile(networkName);
		logger.printDebug(networkName + " " + file.getAbsoluteFile());
		
		try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName))) {
			String line = in.readLine();
			
			int idist = 0;
			String[] tab;
			// Semicolon-separated rows with latitude and longitude in fields 2 and 3; reading
			// stops at the first row more than 100000 m away, so rows after it are never seen.
			while (line != null && idist < 100000) {
				line = line.replace("\"", "");
				tab = line.split(";");
				if (tab.length >= 5) {
					idist = (new GeoDistance()).distanceMeters(latitude, longitude, tab[2], tab[3]);
					// Only stops within 1200 m are kept, each carrying its distance and network
					// name.
					if (idist <= 1200) {
						StopRecord record = new StopRecord(tab[0], tab[1], tab[2], tab[3], tab[4], tab.length > 5 ? tab[5] : "", idist, networkName);
						list.add(record);
					}
				}
				line = in.readLine();
			}
		} catch (Exception e1) {
		}
		
		// Read errors are swallowed; any stops found before the error still set the network.
		if (list.size() != 0)
			network = networkName;
		return list;
	}

	/**
	 * Accepts the file once a row lies within 12000 m, and rejects it at once on a row more than
	 * 100000 m away; rows in between keep the scan going.
	 */
	private String detectNetworkFile(String filename) {
		File file = networkFile(filename);
		network = "";
		int i = 0;
		String charsetEncoding = "utf-8";
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetEncoding))) {
			for (String line = reader.readLine(); i == 0 && line != null; line = reader.readLine()) {
				line = line.replace(", ", " ");
				String[] parts = line.split(";");
				
				if (parts.length >= 4) {
					int ddist = distanceMeters(latitude, longitude, parts[2], parts[3]);
					if (ddist > 100000) {
						reader.close();
						return "";
					}
					if (ddist < 12000)
						i = 1;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 

		// On acceptance the name minus its last four characters, the ".txt", becomes the network,
		// which also sets the field.
		if (i == 0)
			network = "";
		else
			network = filename.substring(0, filename.length() - 4);
		
		return network;
	}

}
