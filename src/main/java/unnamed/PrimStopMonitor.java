/*
 * Builds spoken and HTML stop information for a line from a stop-monitoring web API and from
 * stored line passages. fetchDepartures pulls live departures for one line at a stop and formats
 * the soonest as paragraphs, timed from this object's creation. describeNextStop reduces the first
 * of those to a minute count. nextStop and findNeighbours walk the ordered passages loaded through
 * the base loader. announceNearby and announceNext keep a per-phone ordinal, distance and message
 * in the protected store, log each choice to prim.txt, and return the stop name to announce.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public final class PrimStopMonitor extends StationFileLoader {
  public FileLogger logger = new FileLogger();
  public StringEncoder encoder = new StringEncoder();
  
  private boolean debug = false;
  private String dataPath = "c:/dalvevo/data/boissy.json";
  
  /**
   * Fixed at construction; every departure filter and minute count compares against this instant,
   * not against the time of the call.
   */
  private DateTime registeredLine = new DateTime();
  
  /**
   * Gives the metre distance between the two candidate stops written to the announcement log.
   */
  public GeoDistance store = new GeoDistance();
  
  /**
   * Puts the title paragraph first, then the trimmed content; title "A" with " x " gives
   * "<p>A</p>\n" followed by "x".
   */
  public static String formatCard(final String content, final String title) {
    String res = "<p>" + title + "</p>\n";
    res += content.trim();
    return res;
  }
  
  
  public String fetchDepartures(final String monitoringRef, final String idStop, final int max) {
    final StringBuffer buf = new StringBuffer();
    
    // Both references may carry an encoded prefix; only the bare identifiers go into the URL and
    // into the line match.
    String monitoringRefId = monitoringRef.replace("ART%3AIDFM%3A", "");
    String idStopId = idStop.replace("LIG%3AIDFM%3A", "");
    
    try {
      final String urlTemplate = "https://prim.iledefrance-mobilites.fr/" +
          "marketplace/stop-monitoring?" +
          "MonitoringRef=STIF:StopPoint:Q:%1:";
      final String url = urlTemplate.replace("%1", monitoringRefId);
      
      FileLogger.printDebug("apiPrim " + url);
      final HttpClient client = new HttpClient("utf-8");
      
      final ProtectedFileStore store = new ProtectedFileStore();
      // The API key is read from a protected property and sent in a header named apikey.
      String json = client.fetch(url, "apikey", store.readProtectProperty("dalvevo.txt", "key.prim"));
       
      
      
      final JsonScanner scanner = new JsonScanner(json);
      scanner.dumpKeyValues();
      
      
        
      final String k = "\"LineRef\"";
      // Splitting on the key leaves one piece per departure after the first piece. The key is put
      // back on each piece so the scanner can find it again.
      final String[] items = json.split(k);
      final List list = new ArrayList(1);
      for (int i = 1; i < items.length; i++) {
        final String section = k + items[i];
        final JsonScanner section2 = new JsonScanner(section);
        try {
          section2.readRawValue("\"LineRef\"");
          final String g = section2.readRawValue("\"value\"");
          // Only departures whose line value contains the bare line identifier are kept.
          if (g.indexOf(idStopId) != -1) {
            section2.readRawValue("\"DestinationDisplay\"");
            final String t2 = section2.readRawValue("\"value\"");
            final String t3 = t2.replace("<", "").replace(">", "");
            
            final String t4 = section2.readValue("ExpectedDepartureTime");
            
            final DateTime d = new DateTime(t4);
            // Departures earlier than registeredLine are dropped, which also keeps the Interval
            // below from ending before it starts.
            if (!registeredLine.isAfter(d))
              list.add(t4 + "|" + t3);
          }
        } catch (Exception e) {
          // A malformed section is skipped instead of ending the whole listing.
          continue;
        }
      }
      
      // Each entry starts with its departure timestamp, so a string sort orders them by time as
      // long as all stamps share one format and offset.
      Collections.sort(list);
      
      final int nb = Math.min(max, list.size());
      for (int i = 0; i < nb; i++) {
        final String line1 = (String)list.get(i);
        
        final String[] sub = line1.split("\\|");
        final DateTime expectedDepart = new DateTime(sub[0]);
        final String station = sub[1];
        
        final Interval interval = new Interval(registeredLine, expectedDepart);
        // Counts whole minutes, truncated: a departure 12 min 40 s after registeredLine gives 12.
        final int val = (int) interval.toDuration().getStandardMinutes();
        
        // Minutes are not zero-padded, so 14:05 prints as 14h5.
        final String line0 = station + ". " + expectedDepart.getHourOfDay() + "h" + expectedDepart.getMinuteOfHour() + ", " + val + "min";
        buf.append("<p>" + line0 + "</p>\n");
      }
      
      
      } catch (Exception e) {
      // On any failure, the paragraphs built so far (possibly none) are returned.
      e.printStackTrace();
    }
    return buf.toString();
  }

  /**
   * Returns pairs of terminus name and flag for the stop, read from the passages of directions 0
   * and 1. dep and arr are the first and last names in direction 0, so that list must not be
   * empty. A match at its start gives only [arr, A], and a match at its end gives only [dep, R]. A
   * middle match adds arr, A and carries on, and each match in direction 1 adds dep, R. Example:
   * direction 0 is X, Y, Z and stop Y is also in direction 1, giving [Z, A, X, R].
   */
  public final List findNeighbours(final StopRecord stop) {
    final List list = new ArrayList(1);
    final List list1 = loadLinePassages(stop.line, "0", "prim");
    final List list2 = loadLinePassages(stop.line, "1", "prim");
    final int size = list1.size();
    final String dep = ((StopRecord) list1.get(0)).getName();
    final String arr = ((StopRecord) list1.get(size - 1)).getName();
    final String name = TextUtils.normalize(stop.getName());
    for (int i = 0; i < list1.size(); i++) {
      final StopRecord record = (StopRecord) list1.get(i);
      if (name.equals(TextUtils.normalize(record.getName()))) {
        if (i == 0) {
          list.add(arr);
          list.add("A");
          return list;
        }
        else if (i == size - 1) {
          list.add(dep);
          list.add("R");
          return list;
        }
        else {
          list.add(arr);
          list.add("A");
        }
      }
    }
    for (int i = 0; i < list2.size(); i++) {
      final StopRecord record = (StopRecord) list2.get(i);
      if (name.equals(TextUtils.normalize(record.getName()))) {
        list.add(dep);
        list.add("R");
      }
    }
    return list;
  }
  
  
  /**
   * Finds the stop by normalized name in the passages for its line and direction, and returns the
   * record after it. The caller's direction is copied onto that record, and a three-part id is cut
   * to two parts, so a|b|c becomes a|b. An empty list gives null. No match, or a match only on the
   * last record, gives the last record. The returned record is changed in place.
   */
  public final StopRecord nextStop(final StopRecord stop) {

    final String lineType = stop.line;
    
    final List list = loadLinePassages(lineType, stop.direction, "prim");
    final int size = list.size();
    if (size == 0)
      return null;
    
    final StopRecord last = (StopRecord) list.get(size - 1);
    final String stopName = TextUtils.normalize(stop.getName());
    for (int i = 0; i < size - 1; i++) {
      final StopRecord next = (StopRecord) list.get(i);
      if (stopName.equals(TextUtils.normalize(next.getName()))) {
        final StopRecord next2 = (StopRecord) list.get(i + 1);
        next2.direction = stop.direction;
        final String[] items = next2.id.split("\\|");
        if (items.length == 3)
          next2.id = items[0] + "|" + items[1];
        return next2;
      }
    }
    return last;
  }
  
  /**
   * True only when both values are integers, neither is zero, and the first is larger: 5 against 3
   * is true, while 0 against 3 and a non-number are false.
   */
  private static boolean isGreater(final String ord1, final String ord2) {
    int v1, v2;
    try {
      v1 = Integer.valueOf(ord1);
      v2 = Integer.valueOf(ord2);
      if (v1 == 0 || v2 == 0)
        return false;
    } catch (final NumberFormatException e) {
      return false;
    }
    if (v1 > v2)
      return true;
    return false;
  }

  /**
   * If the phone's stored ordinal already exceeds the rank of to, the announcement moves on to the
   * following stop. Otherwise to becomes the stored target with dist0 as its distance, and its
   * name is logged and returned.
   */
  public String announceNearby(final String phoneId, final StopRecord from, final StopRecord to, final StopRecord list,
      final int dist0, final int distA) {
    
    // Read before the writes below, so the log shows the previous ordinal.
    final String status = new ProtectedFileStore().getGps(phoneId, "ordinal");
      
    if (isGreater(status, to.rank)) {
      
      return announceNext(phoneId, from, to, list, dist0, distA);
    }
    
    final String info = to.getName();
  
    new ProtectedFileStore().setGps(phoneId, "distance", String.valueOf(dist0));
    new ProtectedFileStore().setGps(phoneId, "ordinal", to.rank);
    new ProtectedFileStore().setGps(phoneId, "message", info);
    // Distance between the following stop and to; it is only logged.
    final int distB = store.distanceMeters(list.latitude, list.longitude, to.latitude, to.longitude);
    
    resolveFile("annonceur " + from.getName() + " " + from.id + " " + from.extraInfo3 + "\n" + 
                "  proche\n" +
                "  " + to.getName() + " " + list.getName() + "\n  " + status + " " + to.rank + " " + list.rank + " " + "\n" + 
                "  " + dist0 + "m " + distA + "m " + distB + "\n" + 
                info);
    return info;
  }

  /**
   * Stores the record passed as list as the phone's target, with distA as its distance and its
   * rank as the ordinal. It then logs the previous ordinal beside both ranks and returns that
   * record's name.
   */
  public String announceNext(final String phoneId, final StopRecord from, final StopRecord to, final StopRecord list,
      final int dist0, final int distA) {

    final String status = new ProtectedFileStore().getGps(phoneId, "ordinal");
    
    final String info = list.getName();
    
    new ProtectedFileStore().setGps(phoneId, "distance", String.valueOf(distA));
    new ProtectedFileStore().setGps(phoneId, "ordinal", list.rank);
    new ProtectedFileStore().setGps(phoneId, "message", info);
    
    final int distB = store.distanceMeters(list.latitude, list.longitude, to.latitude, to.longitude);
    
    resolveFile("annonceur " + from.getName() + " " + from.id + " " + from.extraInfo3 + "\n" + 
                "  suivante\n" +
                "  " + to.getName() + " " + list.getName() + "\n  " + status + " " + to.rank + " " + list.rank + " " + "\n" + 
                "  " + dist0 + "m " + distA + "m " + distB + "\n" + 
                info);
    
    return info;
  }
  
  /**
   * Appends one message to the prim.txt log, using a new logger on each call.
   */
  public static void resolveFile(final String message) {
    final FileLogger generalLog = new FileLogger("prim.txt");
    generalLog.log(message);
  }
  
  
  /**
   * Needs an id with at least two |-separated parts: the second is the monitoring reference and
   * the first is the line. Takes the single soonest departure and keeps the text after its last
   * comma.
   */
  public String describeNextStop(final StopRecord station) {
    final String[] items = station.id.split("\\|");
    String departures = fetchDepartures(items[1], items[0], 1);
    
    final int pos = departures.lastIndexOf(",");
    if (pos != -1) {
      departures = departures.substring(pos + 1);
      departures = departures.replace("min</p>", "").trim();
    }
    
    int minutes = 0;
    try {
      // For example, "<p>Dest. 14h12, 12min</p>\n" leaves "12" and gives "... . 12m". No departure
      // leaves an empty string, which fails here and gives the name alone.
      minutes = Integer.valueOf(departures);
    } catch (final NumberFormatException e) {
      return "Prochaine station " + station.getName();
    }
    
    return "Prochaine station " + station.getName() + ". " + minutes + "m";
  }
  

  /**
   * Uses a per-phone counter in the store. The values "0" and "1" each return the phrase and raise
   * the count by one. Any other value, "2" included, returns an empty string, so starting from
   * zero the phrase is given at most twice.
   */
  public static String announceCount(final String info, final String phoneId) {
    
    final ProtectedFileStore store = new ProtectedFileStore();
    final String count = store.getGps(phoneId, "count");
    if (count.equals("0")) {
      store.setGps(phoneId, "count", "1");
      return "Prochaine station " + info;
    } else if (count.equals("1")) {
      store.setGps(phoneId, "count", "2");
      return "Prochaine station " + info;
    }
      
    return "";
  }
  
}
