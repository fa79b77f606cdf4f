/*
 * Turns the journeys that the journey service returns for two coordinate pairs and a datetime into
 * one HTML string. buildSuggestions walks each journey in turn. For each one it writes an h1
 * summary line, then one or more paragraphs per section, and it uses formatDuration and formatTime
 * to shorten durations and timestamps. Nothing is kept between calls, because each call builds its
 * own service and its own result string.
 */
package unnamed;

import com.primjourney.PrimJourneyService;
import com.primjourney.data.dalvevo.JourneyStep;
import com.primjourney.data.dalvevo.SuggestedJourney;
import com.primjourney.data.dalvevo.TransportStep;
import com.primjourney.data.dalvevo.WalkingStep;

import java.util.List;

public final class JourneyHtmlBuilder {
    /**
     * Reads the two hour digits and the two minute digits that directly follow the first 'T'. For
     * a value whose part after 'T' starts with 0830, it returns "08h30". A value that starts with
     * 'T' is returned unchanged.
     */
    private static String formatTime(String iso) {
        int tIndex = iso.indexOf("T");
        if (tIndex == 0) {
            return iso;
        }
        return new StringBuilder(String.valueOf(iso.substring(tIndex + 1, tIndex + 3))).append("h").append(iso.substring(tIndex + 3, tIndex + 5)).toString();
    }

    /**
     * Splits a count of seconds into whole hours and leftover minutes, dropping the remaining
     * seconds. For example, 5400 gives 1 hour and 30 minutes, so "1h30", and 600 gives 0 hours, so
     * "10min".
     */
    private static String formatDuration(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds - hours * 3600) / 60;
        if (hours != 0) {
            return new StringBuilder(String.valueOf(hours)).append("h").append(minutes).toString();
        }
        return new StringBuilder(String.valueOf(minutes)).append("min").toString();
    }

    public final String buildSuggestions(String coords1, String coords2, String datetime) {
        String result = "";
        PrimJourneyService service = new PrimJourneyService();
        try {
            // Asks for at most five journeys and treats the datetime as the departure time.
            List<SuggestedJourney> journeys = service.getSuggestedJourney(coords1, coords2, datetime, "departure", 5);
            for (int i = 0; i < journeys.size(); i++) {
                int duration = journeys.get(i).getTotalDuration();
                String summary = new StringBuilder(String.valueOf(i + 1)).append(". ").append(formatDuration(duration)).toString();
                int transfers = journeys.get(i).getNbTransfers();
                summary = new StringBuilder(String.valueOf(summary)).append(", ").append(transfers).append(" changement").toString();
                // Only two or more transfers take the plural "s", so 0 and 1 stay singular.
                if (transfers >= 2) {
                    summary = new StringBuilder(String.valueOf(summary)).append("s").toString();
                }
                String departure = journeys.get(i).getDepartureDateTime();
                summary = new StringBuilder(String.valueOf(summary)).append(" d\u00e9part ").append(formatTime(departure)).toString();
                String arrival = journeys.get(i).getArrivalDateTime();
                summary = new StringBuilder(String.valueOf(summary)).append(" arriv\u00e9e ").append(formatTime(arrival)).toString();
                summary = new StringBuilder("<h1>").append(summary).append("</h1>").toString();
                result = new StringBuilder(String.valueOf(result)).append(summary).toString();

                List<JourneyStep> steps = journeys.get(i).getTransportSections();
                for (int j = 0; j < steps.size(); j++) {
                    JourneyStep step = steps.get(j);
                    String stepText = "";
                    if (step instanceof WalkingStep) {
                        WalkingStep walkingStep = (WalkingStep) step;
                        stepText = new StringBuilder("<p>").append(walkingStep.getLengthInMeter().intValue()).append(" m de marche</p>").toString();
                    } else if (step instanceof TransportStep) {
                        TransportStep transportStep = (TransportStep) step;
                        // The stop list is counted as including one extra stop, so one is
                        // subtracted: four stops give "3 stations".
                        int stationCount = transportStep.getIntermediateStops().size() - 1;
                        String stationText = new StringBuilder(String.valueOf(stationCount)).append(" station").toString();
                        if (stationCount >= 2) {
                            stationText = new StringBuilder(String.valueOf(stationText)).append("s").toString();
                        }
                        // The greedy pattern removes everything from the first '(' to the last ')'
                        // in the direction, then trims the result, so "Foo (Bar)" becomes "Foo".
                        stepText = "<p>" + transportStep.getTransportType() + " " + transportStep.getLabel() + " direction " +
                                transportStep.getDirection().replaceAll("\\(.*\\)", "").trim() + ", " + stationText + "</p>\n" +
                                "<p>" + transportStep.getFrom() + " " + formatTime(transportStep.getDepartDateTime()) + "</p>\n" +
                                "<p>" + transportStep.getTo() + " " + formatTime(transportStep.getArrivalDateTime()) + "</p>";
                    }
                    // Sections that are neither walking nor transport leave stepText empty and add
                    // nothing.
                    if (!stepText.equals("")) {
                        result = new StringBuilder(String.valueOf(result)).append(stepText).toString();
                    }
                }
            }
            return result;
        } catch (Exception e) {
            // Any failure is printed, and whatever HTML was built before it is returned, which may
            // be an empty string.
            e.printStackTrace();
        }
        return result;
    }
}
