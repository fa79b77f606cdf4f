/*
 * Lists scheduled passages for a stop from a JSON schedules service. getPassageByStopPoint decodes
 * the record id into pipe-separated codes, and fetchSchedules requests each code. parseSchedules
 * turns each line name, direction and pair of times into a paragraph. A failed request adds
 * nothing for that code.
 */
package unnamed;

import org.joda.time.DateTime;

public final class TisseoPassageProvider extends StationFileLoader {

    private String schedulesUrl = "https://api.tisseo.fr/v2/stops_schedules.json?stopsList=%1&timetableByArea=1&key=key.tisseo";
    private StringEncoder stopLookup = new StringEncoder();
    private FileLogger log4 = new FileLogger();

    /**
     * stop.id decodes to pipe-separated stop codes. The schedules for each code follow a single
     * heading carrying the line.
     */
    public final String getPassageByStopPoint(StopRecord stop) {
        FileLogger.printDebug("getPassage by stopPoint");
        String codes = this.stopLookup.decode2(stop.id);

        String schedules = "";
        String[] stopCodeList = codes.split("\\|");

        for(int i = 0; i < stopCodeList.length; ++i) {
            schedules = schedules + this.fetchSchedules(stopCodeList[i]);
        }

        return "<p>\nLigne " + stop.line + "</p>" + schedules;
    }

    private String parseSchedules(String response) {
        String html = "";
        JsonScanner scanner = new JsonScanner(response);

        try {
            // The scan order matters. Each entry reads one name for the line, a second name for
            // the direction, then two dateTime values, then skips past shortName. The loop ends
            // when no further name is found.
            for(String lineName = scanner.readRawValue("\"name\""); !lineName.equals(""); lineName = scanner.readRawValue("\"name\"")) {
                String direction = scanner.readRawValue("\"name\"");
                String firstTime = formatTime(scanner.readRawValue("\"dateTime\""));
                String nextTime = formatTime(scanner.readRawValue("\"dateTime\""));
                scanner.readRawValue("\"shortName\"");
                // Entries whose first time is not today are dropped, and an entry already present
                // in the output is not added again.
                if(!firstTime.equals("")) {
                    String entry = "<p>\n " + lineName + " Direction " + direction + ", " + firstTime + ", le suivant " + nextTime;
                    if(html.indexOf(entry) == -1) {
                        html = html + entry;
                    }
                }
            }

            return html;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return html;
    }

    // keeps only the hour part of today's date-times, empty for another day
    private static String formatTime(String dateTime) {
        // Only 19-character values in "yyyy-MM-dd HH:mm:ss" form are cut to HH:mm. Only the day of
        // the month is compared, so the same day number in another month also counts. Other
        // values, null included, are returned unchanged.
        if(dateTime != null && dateTime.length() == 19) {
            DateTime day = new DateTime(dateTime.substring(0, 10));
            DateTime now = new DateTime();
            if(day.getDayOfMonth() != now.getDayOfMonth()) {
                return "";
            }

            return dateTime.substring(11, 16);
        }

        return dateTime;
    }

    private String fetchSchedules(String stopCode) {
        String url = this.schedulesUrl.replace("%1", stopCode);

        String response;
        try {
            response = (new WebFetcher()).fetchWithCharset(url, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return this.parseSchedules(response);
    }
}
