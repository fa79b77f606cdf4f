/*
 * Holds one dated entry: a date parsed from a string with Joda-Time, plus title, label, detail and
 * link text. matchesDayOffset tells whether the entry falls on the day that is dayOffset days from
 * now.
 */
package unnamed;

import org.joda.time.DateTime;

public final class DatedEntry {
    DateTime date = null;
    String title = "";
    String label = "";
    String detail = "";
    String link = "";

    public DatedEntry(String date, String title, String label, String detail, String link) {
        // Joda-Time parses the string as ISO 8601 and throws IllegalArgumentException on a
        // malformed one.
        this.date = new DateTime(date);
        this.title = title;
        this.label = label;
        this.detail = detail;
        this.link = link;
    }

    // le dernier paramètre n'est pas utilisé
    public DatedEntry(String date, String title, String label, String detail, String link, String extra) {
        this.date = new DateTime(date);
        this.title = title;
        this.label = label;
        this.detail = detail;
        this.link = link;
    }

    public final boolean matchesDayOffset(int dayOffset) {
        DateTime target = new DateTime().plusDays(dayOffset);
        // Only the day of year is compared, not the year, so with offset 1 an entry matches
        // whenever its day of year is tomorrow's, in any year.
        if (target.getDayOfYear() == this.date.getDayOfYear()) {
            return true;
        } else {
            return false;
        }
    }
}
