package unnamed;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * One programme of the TV guide, read from one record of the guide file (ProgrammeGuide):
 * <DATEHEURE>yyyy-MM-dd HH:mm</DATEHEURE><DUREE>minutes</DUREE><TITRE>…</TITRE><GENRE>…</GENRE>
 * <RESUME>…</RESUME><AUDIODESCRIPTION>1</AUDIODESCRIPTION>. score is the length in minutes: the
 * guide keeps only the programmes longer than 5 minutes.
 */
public final class TvEntry {

	private static final DateTimeFormatter dateFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
	private static final DateTimeFormatter idFormat = DateTimeFormat.forPattern("yyyy-MM-dd,HHmm");

	public String channel = "";
	public DateTime start;
	public int score = 0;
	public String title = "";
	public boolean audioDescription = false;
	/** "<p>De 20h50 à 22h40</p>" */
	public String schedule = "";
	/** the summary as a paragraph, "" when there is none */
	public String summary = "";
	/** genre and audio description as a paragraph, "" when there are none */
	public String details = "";

	public TvEntry(String channel, String record) {
		this.channel = channel;
		start = dateFormat.parseDateTime(readTag(record, "DATEHEURE").replace("T", " "));
		try {
			score = Integer.parseInt(readTag(record, "DUREE"));
		} catch (NumberFormatException e) {
			score = 0;
		}
		title = readTag(record, "TITRE");
		String audio = readTag(record, "AUDIODESCRIPTION");
		audioDescription = !audio.equals("") && !audio.equals("0");
		DateTime end = start.plusMinutes(score);
		schedule = "<p>De " + formatHour(start) + " à " + formatHour(end) + "</p>\n";
		String resume = readTag(record, "RESUME");
		if (!resume.equals("")) {
			summary = "<p>" + resume + "</p>\n";
		}
		String genre = readTag(record, "GENRE");
		if (audioDescription) {
			genre = genre.equals("") ? "En audiodescription" : genre + ", en audiodescription";
		}
		if (!genre.equals("")) {
			details = "<p>" + genre + "</p>\n";
		}
	}

	/**
	 * Channel, day and start time, "192,2024-05-12,2050": TvDetailScreen finds the programme again
	 * from it.
	 */
	public final String getId() {
		return channel + "," + idFormat.print(start);
	}

	private static String readTag(String record, String tag) {
		int p = record.indexOf("<" + tag + ">");
		if (p == -1) {
			return "";
		}
		p += tag.length() + 2;
		int e = record.indexOf("</" + tag + ">", p);
		if (e == -1) {
			e = record.indexOf("<", p);
			if (e == -1) {
				e = record.length();
			}
		}
		return record.substring(p, e).trim();
	}

	private static String formatHour(DateTime d) {
		String minutes = d.getMinuteOfHour() < 10 ? "0" + d.getMinuteOfHour() : "" + d.getMinuteOfHour();
		return d.getHourOfDay() + "h" + minutes;
	}
}
