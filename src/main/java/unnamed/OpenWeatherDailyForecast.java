/*
 * Turns a forecast JSON feed into six one-line daily summaries. transform takes the city from the
 * third parameter and reads successive records (temperature, description, wind speed, direction
 * and timestamp) into DatedEntry objects. For each day offset from 0 to 5 it keeps the lowest and
 * highest temperature and the descriptions at 9h and 15h. Each line links to lat!!lon!!city!!row
 * for the detail view.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Prévisions météo OpenWeather avec résultats par jour.
 */
public final class OpenWeatherDailyForecast extends ListPage {
	private static final long serialVersionUID = 1L; //boiler plate
	/**
	 * A field that transform adds to without clearing, so records from every call on this instance
	 * stay in it.
	 */
	private List forecasts = new ArrayList(1);
	private String urlTemplate =
		"https://api.openweathermap.org/data/2.5/forecast?APPID=key.openweather&lat=%1&lon=%2&units=metric&lang=fr";

	public OpenWeatherDailyForecast() {
		super(AliasKind.METEO_OPENWEATHER_DETAIL.code,
				AliasKind.METEO_OPENWEATHER_DETAIL.code+"d", AliasKind.METEO_OPENWEATHER_DETAIL.title);
		query.setUrl(urlTemplate);
		query.setArguments(new String[] { "%1", "%2" });
		query.index = 0;
	}


	@Override 
	public final String transform(final String text) {
		String cityName = "";
		if (params != null && params.length >= 3) {
			cityName = params[2].replace("+", " ").replace(",", " ").trim();
			pageInfo.title = pageInfo.getName().trim() + ", " + cityName;
		}
		
		// nettoie et traite le contenu donné
		final String cleanedText = TextUtils.normalize(text);

		final JsonScanner scan = new JsonScanner(cleanedText);
		
		boolean isEnd = false;
		// "##" with HALF_UP rounds to whole numbers: 12.5 gives "13" and 12.4 gives "12".
		final DecimalFormat form = new DecimalFormat("##", new DecimalFormatSymbols(Locale.FRENCH));
		form.setRoundingMode(RoundingMode.HALF_UP);
		// lecture des prévisions jusqu'à la fin des données
		while (!isEnd) {
			try {
				final String temperature = scan.readDouble("\"temp\"");
				if (!temperature.equals("")) {
					final String tm0 = form.format(Double.valueOf(temperature));
					final String desc = scan.readRawValue("\"description\"");
					final String speed = form.format(Double.valueOf(scan.readDouble("\"speed\"")));
					// Wind direction is kept unformatted, unlike temperature and speed.
					final String deg = String.valueOf(scan.readDouble("\"deg\""));
					final String dateString = scan.readRawValue("\"dt_txt\"");
					// Replaces the space between date and time with "T" to form an ISO-8601 style
					// string.
					final String isoDateBof = dateString.replace(" ", "T");
					final DatedEntry entry = new DatedEntry(isoDateBof, tm0, desc, speed, deg);
					forecasts.add(entry);
				}
				else isEnd = true;
			}
			catch (final ParseException nfe) {
				isEnd = true; 
			}
		}
		
		//rechercher les températures min et max par jour
		DateTime patternLuneDay = null;
		for (int row = 0; row < 6; row++) {
			final int modifyingDay = row;
			patternLuneDay = null;
			String firstMorningValue = "";
			String firstNoonValue = "";
			// A day with no matching entry prints -1 for both bounds.
			int firstDayMin = -1;
			int lastDayMax = -1;
			boolean hasDayValue = false;
			for (int i = 0; i < forecasts.size(); i++) {
				final DatedEntry entry = (DatedEntry)forecasts.get(i);
				final DateTime dateTime = entry.date;
				if (entry.matchesDayOffset(modifyingDay)) {
					patternLuneDay = dateTime; //obtenir nom du jour
					if (!hasDayValue) {
						// The first matching record sets both bounds, so the -1 starting values
						// are never compared; temperatures 8, 12 and 5 give 5 and 12.
						firstDayMin = Integer.valueOf(entry.title);
						lastDayMax = Integer.valueOf(entry.title);
						hasDayValue = true;
					}
					if (firstDayMin > Integer.valueOf(entry.title)) firstDayMin = Integer.valueOf(entry.title);
					if (lastDayMax < Integer.valueOf(entry.title)) lastDayMax = Integer.valueOf(entry.title);
					if (dateTime.getHourOfDay() == 9) firstMorningValue = entry.label;
					if (dateTime.getHourOfDay() == 15) firstNoonValue = entry.label;
				}
			}
			String description = firstMorningValue;
			// If the morning and afternoon descriptions differ and the afternoon is not empty,
			// both are joined with " et ", or the afternoon alone is used when the morning is
			// empty; otherwise the morning text stays, possibly empty.
			if (!firstMorningValue.equals(firstNoonValue) && !firstNoonValue.equals("")) {
				if (firstMorningValue.equals("")) description = firstNoonValue;
				else description = firstMorningValue + " et " + firstNoonValue;
			}
			String nomJour;
			if (row == 0) nomJour = "Aujourd'hui";
			else if (row == 1) nomJour = "Demain";
			else {
				// With no record for that day, today plus row is used only to get the weekday
				// name.
				if (patternLuneDay == null) patternLuneDay = new DateTime().plusDays(row);
				final String dayOfWeekName = patternLuneDay.dayOfWeek().getAsText(Locale.FRENCH);
				// Capitalises the first letter, so "lundi" becomes "Lundi".
				nomJour = dayOfWeekName.substring(0, 1).toUpperCase() + dayOfWeekName.substring(1);
			}
			// For example "Demain de 5° à 12°, pluie".
			final String resultat = nomJour + " de " + firstDayMin + "\u00b0 \u00e0 " + lastDayMax + "\u00b0, " + description;
			this.addSimpleItem(resultat, params[0]+"!!"+params[1]+"!!"+cityName +"!!"+row);
		}
		final String code = pageInfo.getCode();
		final String arguments = params[0]+"!!"+params[1]+"!!"+cityName;
		// The long-press title is the page code, the city and lat!!lon!!city, joined with "+".
		if (arguments != null) resultState.longPressTitle = code+"+"+cityName+"+"+arguments;
		else resultState.longPressTitle = code;

		String annonce = "Cliquez pour plus de d\u00e9tail";
		if (isAccessMode()) annonce += ", alt+r pour ajouter cette ville aux favoris";
		return buildOutput(annonce);
	}


	@Override 
	public final boolean keepsMarkup() {
		return true;
	}


	@Override
	public final boolean isStreaming() {
		return false;
	}
}
