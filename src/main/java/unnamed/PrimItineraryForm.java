/*
 * Checks four parameters: departure address, arrival address, day and month, and hour. It passes
 * the geocoded coordinates and an ISO-style local datetime to JourneyHtmlBuilder and returns the
 * HTML it produces. Each failed check clears the source URL and returns a French error message
 * instead.
 */
package unnamed;

import org.joda.time.DateTime;

/**
 * PRIM itinerary search: geocodes the departure and arrival addresses and
 * lists the suggested journeys for the given date and hour.
 */
public final class PrimItineraryForm extends AbstractNoXmlSource {
    private static final long serialVersionUID = 1L;

    public PrimItineraryForm() {
        super(AddressKind.PRIM_ITINERAIRE_DATE.code, AddressKind.PRIM_ITINERAIRE_DATE.title);
        this.query.index = 4;
    }

    @Override
    public final String transform(String prompt) {
        if (this.routeRequest()) {
            return content.toString();
        }

        AddressGeocoder geocoder = new AddressGeocoder();

        if (!geocoder.geocode(params[0])) {
            this.resultState.sourceUrl = null;
            this.resultState.showSource = false;
            return "Format de l'adresse de d\u00e9part incorrect";
        }

        // The same geocoder object is reused for the arrival address. The departure coordinates
        // must therefore be copied out as "longitude;latitude" before the second call overwrites
        // them.
        String defaultCoords = geocoder.longitude + ";" + geocoder.latitude;

        if (!geocoder.geocode(params[1])) {
            this.resultState.sourceUrl = null;
            this.resultState.showSource = false;
            return "Format de l'adresse d'arriv\u00e9e incorrect";
        }

        String returnCoords = geocoder.longitude + ";" + geocoder.latitude;
        String dateStr = params[2];

        if (dateStr.length() != 4 || !dateStr.substring(2).matches("\\d{2}")) {
            this.resultState.sourceUrl = null;
            this.resultState.showSource = false;
            return "Format de la date incorrect, 2 chiffres pour le jour et 2 chiffres pour le mois";
        }

        String timeStr = params[3];
        // A one-digit hour is padded, so "9" becomes "09". After that, only two digits (hour) or
        // four digits (hour and minutes) are accepted.
        if (timeStr.length() == 1) {
            timeStr = "0" + timeStr;
        }

        if (!(timeStr.length() == 2) && !(timeStr.length() == 4)) {
            this.resultState.sourceUrl = null;
            this.resultState.showSource = false;
            return "Format de l'heure incorrect, 2 chiffres pour l'heure";
        }

        String dayPart = dateStr.substring(0, 2);
        String monthPart = dateStr.substring(2);
        DateTime dateTime = new DateTime();

        int year = dateTime.getYear();
        int currentDay = dateTime.getMonthOfYear();
        // Compares the current month with the requested one. A requested month earlier than the
        // current one is taken as next year, so in November a date of 0502 gets the following
        // year.
        if (currentDay > Integer.valueOf(monthPart).intValue()) {
            year++;
        }
        String minutePart = "00";
        if (timeStr.length() == 4) {
            minutePart = timeStr.substring(2);
            timeStr = timeStr.substring(0, 2);
        }

        // With the date "0502" and the time "0930", this gives year-02-05T09:30.
        String isoDatetime = new StringBuilder(String.valueOf(year)).append("-").append(monthPart).append("-").append(dayPart).append("T").append(timeStr).append(":").append(minutePart).toString();
        JourneyHtmlBuilder journeyBuilder = new JourneyHtmlBuilder();

        return journeyBuilder.buildSuggestions(defaultCoords, returnCoords, isoDatetime);
    }
}
