/*
 * Turns a JSON weather forecast into markup for a single day. The constructor points the query at
 * the forecast API URL and registers its %1 and %2 tokens, which sit in the lat and lon fields.
 * transform reads every forecast entry in sequence into DatedEntry objects, keeps those matching
 * the requested day offset, and prints hour, temperature, description and wind, with the wind
 * named by nearestWindDirection. The flag overrides keep the markup and skip text cleaning.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public final class OpenWeatherForecast extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	private List forecasts = new ArrayList(1);

	private String apiUrl = "https://api.openweathermap.org/data/2.5/forecast?APPID=key.openweather&lat=%1&lon=%2&units=metric&lang=fr";
	/**
	 * Pairs of French compass name then bearing in degrees, 22.5° apart; north is listed as 360,
	 * and its 0° side is covered by the starting minimum in nearestWindDirection.
	 */
	private static final String [] windDirections = {
		"Nord", "360",
		"Nord-Nord-Est", "22.5",
		"Nord-Est", "45",
		"Est-Nord-Est", "67.5",
		"Est", "90",
		"Est-Sud-Est", "112.5",
		"Sud-Est", "135",
		"Sud-Sud-Est", "157.5",
		"Sud", "180",
		"Sud-Sud-Ouest", "202.5",
		"Sud-Ouest", "225",
		"Ouest-Sud-Ouest", "247.5",
		"Ouest", "270",
		"Ouest-Nord-Ouest", "292.5",
		"Nord-Ouest", "315",
		"Nord-Nord-Ouest", "337.5"
	};
	
	public OpenWeatherForecast() {
		super(
				AliasKind.METEO_OPENWEATHER_DETAIL.code + "d",
				AliasKind.METEO_OPENWEATHER_DETAIL.title
			);
		query.setUrl(apiUrl);
		query.setArguments(new String [] {
			"%1", "%2"
			});
		query.index = 4;
	}
	
	@Override
	public final String transform(String jsonString) {
		Double speed;
		DateTime forecastDate;
		boolean errorDetected = false;
		String out = "";
		String start, text, temp, humidity, speedString, angleString;
		String dateString;
		// params[2] is the place name added to the page title, with '+' and ',' turned into
		// spaces; params[3] is the day offset.
		String d = params[2].replace("+", " ").replace(",",  " ").trim();
		int offset;
		JsonScanner jsonScanner;
		DecimalFormat df;

		try {
			offset = Integer.valueOf(params[3]);
		} catch (NumberFormatException nfe) {
			offset = 0;
		}
		text = super.pageInfo.getTitle().trim();
		super.pageInfo.title = text + ", " + d;
		jsonString = TextUtils.normalize(jsonString);
		jsonScanner = new JsonScanner(jsonString);
		// The "##" pattern with HALF_DOWN rounds to whole numbers, so 12.5 gives "12" and 12.6
		// gives "13".
		df = new DecimalFormat("##", new DecimalFormatSymbols(Locale.FRENCH));
		df.setRoundingMode(RoundingMode.HALF_DOWN);
		// Each pass reads one entry's fields in document order; the loop ends when no further
		// "temp" value is found or the scanner throws ParseException.
		do {
			try {
				temp = jsonScanner.readDouble("\"temp\"");
				if (temp.equals("")) {
					errorDetected = true;
				} else {
					temp = df.format(Double.valueOf(temp));
					humidity = df.format(Double.valueOf(jsonScanner.readDouble("\"humidity\"")));
					text = jsonScanner.readRawValue("\"description\"");
					speedString = jsonScanner.readDouble("\"speed\"");
					// For example 5 m/s becomes 18.0 km/h and is then formatted as "18".
					speed = Double.valueOf(speedString) * 3.6;		// m/s => km/h
					speedString = df.format(Double.valueOf(String.valueOf(speed)));
					angleString = jsonScanner.readDouble("\"deg\"");
					angleString = df.format(Double.valueOf(String.valueOf(angleString)));
					dateString = jsonScanner.readRawValue("\"dt_txt\"");
					// dt_txt separates date and time with a space; replacing it with "T" gives the
					// ISO 8601 date-time form.
					start = dateString.replace(" ", "T");
					forecasts.add(new DatedEntry(start, temp, text, speedString, angleString, humidity));
				}
			} catch (ParseException pe) {
				errorDetected = true;
			}

		} while (! errorDetected);
		for (int i = 0; i < forecasts.size(); i++) {
			DatedEntry e = (DatedEntry) forecasts.get(i);
			
			forecastDate = e.date;
			if (! e.matchesDayOffset(offset)) continue;
			// The first kept entry opens the output with its French weekday, first letter
			// upper-cased, so "lundi" becomes "Lundi".
			if (out.equals("")) {
				start = forecastDate.dayOfWeek().getAsText(Locale.FRENCH);
				start = start.substring(0, 1).toUpperCase() + start.substring(1);
				out = "#*<p>" + start + " </p>";
			}
			// Per the DatedEntry constructor order, title holds the temperature, label the
			// description, detail the wind speed and link the wind angle.
			out += "#*<p>" + forecastDate.getHourOfDay() + "h, " + e.title + "°, " + e.label
					+ "</p>\n#*<ul><li>Vent " + e.detail + "kmh, " + e.link + "°, "
					+ nearestWindDirection(e.link) + "</li></ul>";
		}
		return out;
	}
	
	/**
	 * Starts at north, with the distance to 0° as the best so far, and checks every bearing; 200°
	 * is 2.5° from 202.5 and gives "Sud-Sud-Ouest", while 10° beats the 12.5° gap to 22.5 and
	 * stays "Nord". Ties keep the earlier entry because the comparison is strict.
	 */
	private static String nearestWindDirection(String angleString) {
		Double angle;
		Double wDiff; 
		Double min;
		String direction;
		
		// starting with the angle itself stands for the distance to north (0°)
		min = angle = Double.valueOf(angleString);
		direction = windDirections[0];
		for (int i = 0; i < windDirections.length - 1; i += 2) {
			wDiff = Math.abs(angle - Double.valueOf(windDirections[i + 1]));
			if (wDiff < min) {
				min = wDiff;
				direction = windDirections[i];
			}
		}
		return direction;
	}

	@Override
	public final boolean shouldCleanText() {
		return false;
	}

	@Override
	public final boolean keepsMarkup() {
		return true;
	}
}
