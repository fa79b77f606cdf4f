/*
 * Holds one service calendar row: which weekdays the service runs and its date range.
 */
package unnamed;

import org.joda.time.DateTime;

public final class ServiceCalendar {
  String service_id;
  boolean monday;
  boolean tuesday;
  boolean wendesday;
  boolean thursday;
  boolean friday;
  boolean saturday;
  boolean sunday;
  DateTime start_date;
  DateTime end_date;

  /**
   * Quotes are removed first; the row must then split into exactly ten comma-separated fields, or
   * every field stays at its default. Each date is an eight-digit value split 4, 2 and 2 and
   * joined with hyphens for DateTime.
   */
  public ServiceCalendar(String line) {
    line = line.replace("\"", "");
    String[] items = line.split(",");
    if (items.length != 10)
      return;
    service_id = items[0];
    monday = items[1].equals("1");
    tuesday = items[2].equals("1");
    wendesday = items[3].equals("1");
    thursday = items[4].equals("1");
    friday = items[5].equals("1");
    saturday = items[6].equals("1");
    sunday = items[7].equals("1");
    start_date = new DateTime(
        items[8].substring(0, 4) + "-" 
        + items[8].substring(4, 6) + "-" 
        + items[8].substring(6));
    end_date = new DateTime(
        items[9].substring(0, 4) + "-" 
        + items[9].substring(4, 6) + "-" 
        + items[9].substring(6));
  }

  /**
   * Sets only the id; the second argument is not used.
   */
  public ServiceCalendar(String service_id, String ignored) {
    this.service_id = service_id;
  }
}
