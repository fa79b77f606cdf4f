/*
 * Produces HTML lines of train departures or arrivals for a station given by UIC code. The first
 * constructor that finds the static stationList empty fills it from two semicolon files.
 * getBoardByUic uses that list to pick Transilien or main-line mode. fetchBoard builds the URL
 * from a protected property, and parseBoard splits the JSON so that parseTrain can turn each train
 * into one paragraph. entryCount belongs to the instance and is only incremented, so the limit of
 * eight trains applies across all calls on the same object. distance is a separate great-circle
 * helper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class SncfBoardProvider {

    private FileLogger log;
    /**
     * Shared by all instances. A later constructor reloads it only if it is still empty, for
     * example after two files with no five-field lines.
     */
    public static List<Departure> stationList;
    private boolean departures;
    private boolean transilienMode;
    /**
     * Starts at 1 and grows once per train that passes the filters, so parseBoard stops after
     * eight.
     */
    private int entryCount;
    private String departuresKey;
    private String arrivalsKey;

    public SncfBoardProvider() {
        this.log = new FileLogger();
        this.departures = true;
        this.transilienMode = false;
        this.entryCount = 1;
        this.departuresKey = "key.sncf_connect.azure.departures";
        this.arrivalsKey = "key.sncf_connect.azure.arrivals";
        if(stationList.size() == 0) {
            List lines;
            (lines = (new ProtectedFileStore()).readLines("protect/data/transport/sncf/transilien-uic.txt")).addAll((new ProtectedFileStore()).readLines("protect/data/transport/sncf/sncf-uic.txt"));

            for(int i = 0; i < lines.size(); ++i) {
                String[] fields;
                // Only lines with exactly five fields are used; field 0 is passed last to the
                // Departure constructor.
                if((fields = ((String)lines.get(i)).split(";")).length == 5) {
                    stationList.add(new Departure(fields[1], fields[2], fields[3], fields[4], fields[0]));
                }
            }
        }

    }

    /**
     * false makes fetchBoard use the arrivals key and makes parseTrain read the origin instead of
     * the destination.
     */
    public SncfBoardProvider(boolean departures) {
        this();
        this.departures = departures;
    }

    /**
     * A known code sets transilienMode from isTransilien(). An unknown code is still fetched, with
     * the mode off.
     */
    public final String getBoardByUic(String uicCode) {
        for(int i = 0; i < stationList.size(); ++i) {
            Departure station;
            if((station = stationList.get(i)).uicCode.equals(uicCode)) {
                this.transilienMode = stationList.get(i).isTransilien();
                FileLogger.printDebug("uic code " + uicCode + ", " + stationList.get(i).isTransilien());
                return this.fetchBoard(uicCode);
            }
        }

        FileLogger.printDebug("uic code " + uicCode);
        this.transilienMode = false;
        return this.fetchBoard(uicCode);
    }

    private String fetchBoard(String uicCode) {
        String urlTemplate = (new ProtectedFileStore()).readProtectProperty("dalvevo.txt", this.departuresKey);
        if(!this.departures) {
            urlTemplate = (new ProtectedFileStore()).readProtectProperty("dalvevo.txt", this.arrivalsKey);
        }

        // Zero-pads the code to ten characters before it replaces %c in the template.
        while(uicCode.length() < 10) {
            uicCode = "0" + uicCode;
        }

        String url = urlTemplate.replace("%c", uicCode);

        try {
            String response = (new WebFetcher()).fetchText(url);
            new JsonScanner(response).dumpKeyValues();
            if(this.transilienMode) {
                FileLogger.printDebug("Transilien");
            } else {
                FileLogger.printDebug("Grande ligne");
            }

            return this.parseBoard(response);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private String parseBoard(String response) {
        // The text before the first "direction" key is dropped; each later piece holds one train's
        // fields, which a fresh JsonScanner reads in order.
        String[] trains = response.split("\"direction\"");
        String html = "";

        for(int i = 1; i < trains.length && this.entryCount <= 8; ++i) {
            html = html + this.parseTrain(trains[i]);
        }

        return html;
    }

    private String parseTrain(String json) {
        JsonScanner scanner = new JsonScanner(json);
        String html = "";

        try {
            String trainNumber = scanner.readRawValue("\"trainNumber\"");
            int position = scanner.pos;
            String missionCode;
            if((missionCode = scanner.readValue("missionCode")) != null && !missionCode.equals("null")) {
                trainNumber = trainNumber + ". " + missionCode;
            }

            // the mission code lookup must not move the scanner
            scanner.pos = position;
            String time = scanner.readRawValue("\"scheduledTime\"");
            // Transilien boards show the actual time instead of the scheduled one.
            if(this.transilienMode) {
                time = scanner.readValue("actualTime");
            }

            // A train without a time gives no paragraph and does not count toward entryCount.
            if(time.equals("")) {
                return "";
            }

            String trainType = scanner.readRawValue("\"trainType\"");
            // Main-line mode drops RER and Transilien trains; Transilien mode keeps only the TER,
            // RER, Transilien and Bus types.
            if(!this.transilienMode && (trainType.indexOf("RER") != -1 || trainType.indexOf("Transilien") != -1)) {
                return "";
            }

            if(trainType.indexOf("TER") == -1 && this.transilienMode && trainType.indexOf("RER") == -1 && trainType.indexOf("Transilien") == -1 && trainType.indexOf("Bus") == -1) {
                return "";
            }

            // A non-zero delay such as 5 adds ". Retard 5mn".
            int delay = scanner.readInt("\"delay");
            String delayText = "";
            if(delay != 0) {
                delayText = ". Retard " + delay + "mn";
            }

            String track;
            String trackText;
            // A track is used unless it is empty, "null" or contains "Track". Otherwise the group
            // title and value are used, and they are dropped if the combined text contains
            // lowercase "track".
            if((track = scanner.readRawValue("\"track\"").trim()) != null && !track.equals("") && track.indexOf("Track") == -1 && !track.equals("null")) {
                trackText = ". Voie " + track;
            } else {
                trackText = "";
                String trackGroupTitle;
                if(!(trackGroupTitle = scanner.readRawValue("\"trackGroupTitle\"").trim()).equals("")) {
                    String trackGroupValue = scanner.readRawValue("\"trackGroupValue\"").trim();
                    if((trackText = ". " + trackGroupTitle + " " + trackGroupValue).indexOf("track") != -1) {
                        trackText = "";
                    }
                }
            }

            String place;
            if(this.departures) {
                place = scanner.readRawValue("\"destination\"");
            } else {
                place = scanner.readRawValue("\"origin\"");
            }

            // Joda parses the time as ISO in the default zone. Minutes are not zero-padded, so
            // 7:05 prints as "7h5".
            DateTime dateTime = new DateTime(time, DateTimeZone.getDefault());
            String trackLabel = trackText.replace("null", "");
            html = html + "<p>" + dateTime.getHourOfDay() + "h" + dateTime.getMinuteOfHour() + ". " + place + ". Train " + trainNumber + delayText + trackLabel + "</p>";
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Also reached after a ParseException, so a train that fails to parse still counts toward
        // the eight.
        ++this.entryCount;
        return html;
    }

    public static double distance(double lat1, double lon1, double lat2, double lon2, String unit) {

        // Spherical law of cosines gives the central angle. Its degrees times 60 nautical miles,
        // times 1.1515, give statute miles: one degree of latitude is about 69.09 miles, or 111.19
        // km with "K". "m" gives metres and "N" nautical miles; any other unit leaves miles.
        double angle = Math.acos(Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2)) + Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.cos(toRadians(lon1 - lon2)));
        double dist = angle * 180.0D / Math.PI * 60.0D * 1.1515D;

        if(unit.equals("K")) {
            dist *= 1.609344D;
        } else if(unit.equals("m")) {
            dist = dist * 1.609344D * 1000.0D;
        } else if(unit.equals("N")) {
            dist *= 0.8684D;
        }

        return dist;
    }

    private static double toRadians(double degrees) {
        return degrees * Math.PI / 180.0D;
    }

    static {
        stationList = new ArrayList(1);
    }
}
