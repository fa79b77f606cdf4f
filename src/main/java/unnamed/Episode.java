/*
 * Holds one broadcast item, all as text: page url, title, summary, publish time in epoch seconds,
 * podcast url and duration in seconds. It can be built from a pipe-separated line or from the six
 * values. It derives a display label that starts with the time of day.
 */
package unnamed;

import java.time.Instant;

import org.joda.time.DateTime;

public final class Episode {

    public String url;
    public String title;
    public String standFirst;
    public String publishedDate;
    public String podcastUrl;
    public String duration;

    public Episode(final String line) {
        this.url = "";
        this.title = "";
        this.standFirst = "";
        this.publishedDate = "";
        this.podcastUrl = "";
        this.duration = "";
        // The line needs at least six pipe-separated fields, or an ArrayIndexOutOfBoundsException
        // is thrown. The -1 limit keeps trailing empty fields, so "u|t|||p|" still gives six.
        final String[] fs = line.split("\\|", -1);
        this.url = fs[0];
        this.title = fs[1];
        this.standFirst = fs[2];
        this.publishedDate = fs[3];
        this.podcastUrl = fs[4];
        this.duration = fs[5];
    }

    public Episode(final String url, final String title, final String standFirst,
                   final String publishedDate, final String podcastUrl, final String duration) {
        this.url = "";
        this.title = "";
        this.standFirst = "";
        this.publishedDate = "";
        this.podcastUrl = "";
        this.duration = "";
        this.url = url;
        this.title = title;
        this.standFirst = standFirst;
        this.publishedDate = publishedDate;
        this.podcastUrl = podcastUrl;
        this.duration = duration;
    }

    /**
     * Gives whole minutes by integer division, e.g. "150" becomes "2min". An empty or non-numeric
     * duration gives "0" with no unit.
     */
    public final String durationMinutes() {
        int i = 0;

        try {
            final Integer i2 = Integer.valueOf(this.duration);
            i = i2 / 60;
        } catch (NumberFormatException e) {
            return "0";
        }
        int i1 = i;
        return String.valueOf(i1) + "min";
    }

    @Override
    public final String toString() {
        return this.label();
    }

    /**
     * The label is the formatted time, a period, and the title, or the summary when the title is
     * empty.
     */
    public final String label() {
        String s = this.title;
        String string;
        if ((s).equals("")) string = this.standFirst;
        else string = s;
        return this.formattedTime() + ". " + string;
    }

    /**
     * Builds text in the form 07h05: a one-digit hour gives "7h", whose length 2 triggers the
     * leading zero, and minutes are padded to two digits. A publish date that is not a number is
     * printed and leaves an empty string.
     */
    public final String formattedTime() {
        String occurred = "";
        try {
            final Instant occurredOn = Instant.ofEpochSecond(Long.parseLong(this.publishedDate));
            final DateTime occurredOn1 = new DateTime(occurredOn.toString());
            final String s = "" + occurredOn1.getHourOfDay() + "h";
            final String s2 = s;
            if (s2.length() == 2) occurred = "0" + s2;
            else occurred = s2;
            String s3 = "" + occurredOn1.getMinuteOfHour();

            if (s3.length() == 1) s3= "0" + s3;

            occurred = occurred + s3;
        } catch (final NumberFormatException ex) {
            ex.printStackTrace();
        }
        return occurred;
    }
}
