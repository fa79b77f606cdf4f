/*
 * Builds French date and month labels from Joda-Time text and capitalises the first letter of the
 * result.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTime;

public final class DateFormatUtil {
	
	public static String formatDate(DateTime d) {
		
		String s;
		// A Tuesday the 5th of March gives "mardi 5 mars" here, which becomes "Mardi 5 mars" after
		// the next two lines.
		s = d.dayOfWeek().getAsText(Locale.FRENCH) + " " + d.dayOfMonth().getAsText() + " " + d.monthOfYear().getAsText(Locale.FRENCH);
		String first = s.substring(0, 1).toUpperCase();
		s = first + s.substring(1);
		return s;
	}
	
	public static String formatMonth(DateTime d) {
		
		String s;
		s = d.monthOfYear().getAsText(Locale.FRENCH);
		String first = s.substring(0, 1).toUpperCase();
		s = first + s.substring(1);
		return s;
	}
	

}
