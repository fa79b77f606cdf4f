/*
 * Reads a network's station files from a fixed directory and turns matching lines into StopRecord
 * lists. loadStations searches by stop name and keeps one record per line. loadLinePassages
 * returns the stops of one line in one direction. loadStopsByType lists entries of the network's
 * "-line" file by type code or by name. A missing file gives an empty list, and a read error
 * prints the stack trace and returns the records gathered so far.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StationFileLoader  {

    private FileLogger log = new FileLogger();

    private static String windowsBasePath = "c:/dalvevo/protect/data/transport/reseau/";
    private static String unixBasePath = "file:////home/dalvevo/protect/data/transport/reseau/";

    /**
     * Builds a file URI from the Unix base path and returns null if the name makes the URI
     * invalid.
     */
    private static File resolveFile(String fileName) {
        // the Unix location is always used, the Windows one is kept as an alternative
        boolean useUnixPath = true;
        if(useUnixPath) {
            try {
                return new File(new URI(unixBasePath + fileName));
            } catch (URISyntaxException e) {
                return null;
            }
        } else {
            return new File(windowsBasePath + fileName);
        }
    }

    /**
     * Cuts at the first comma, normalizes and removes spaces, so "Gare Centrale, Nord" is compared
     * as the normalized "GareCentrale".
     */
    private static String cleanStopName(String name) {
        int commaIndex;
        if((commaIndex = name.indexOf(",")) != -1) {
            name = name.substring(0, commaIndex);
        }

        return TextUtils.normalize(name).replace(" ", "");
    }

    public final List loadStations(String stopName, String network) {
        File file = resolveFile(network + ".txt");
        FileLogger.printDebug(file.getAbsoluteFile().toString());
        List stations = new ArrayList(1);
        if(!file.exists()) {
            return stations;
        }

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"))) {
            String line = reader.readLine();
            String cleanedName = cleanStopName(stopName);
            for(; line != null; line = reader.readLine()) {
                String[] fields;
                // A substring match on cleaned names, so a partial name also matches longer stop
                // names.
                if((fields = line.split(";")).length >= 6 && cleanStopName(fields[0]).indexOf(cleanedName) != -1) {
                    // Field 5 is stored as the record's line and decides duplicates; the sort
                    // below reads it as a number.
                    String stopType = fields[5];
                    // only one record per stop type
                    boolean alreadyListed = false;
                    for(int i = 0; !alreadyListed && i < stations.size(); ++i) {
                        if(((StopRecord)stations.get(i)).line.equalsIgnoreCase(stopType)) {
                            alreadyListed = true;
                        }
                    }

                    if(!alreadyListed) {
                        stations.add(new StopRecord(fields[0], fields[1], fields[2], fields[3], fields[4], stopType, 0, network));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Orders by line number; non-numeric lines count as 0 and keep their file order among
        // themselves.
        Collections.sort(stations, new StationNumberComparator(this, (byte)0));
        FileLogger.printDebug("getStations " + stations.size());
        return stations;
    }

    public final List loadLinePassages(String lineName, String direction, String network) {
        // Numeric directions map 1 to "R" and 0 to "A"; any other value is compared with field 6
        // unchanged.
        if(!direction.equals("A") && !direction.equals("R")) {
            if(direction.equals("1")) {
                direction = "R";
            } else if(direction.equals("0")) {
                direction = "A";
            }
        }

        File file = resolveFile(network + ".txt");
        FileLogger.printDebug(file.getAbsoluteFile().toString());
        List passages = new ArrayList(1);
        if(!file.exists()) {
            return passages;
        }

        // set when a line has no direction column; such stops are then sorted by name
        boolean withoutDirection = false;

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"))) {
            String line = reader.readLine();
            // Numbers the kept stops from 1 in file order.
            int order = 1;
            for(; line != null; line = reader.readLine()) {
                String[] fields;
                if((fields = line.split(";")).length >= 6) {
                    if(fields[5].equalsIgnoreCase(lineName)) {
                        // Rows with six fields match any direction; rows with seven or more fields
                        // must have field 6 equal to the direction.
                        if(fields.length == 6 || fields.length >= 7 && fields[6].equals(direction)) {
                            passages.add(new StopRecord(fields[0], fields[1], fields[2], fields[3], fields[4], lineName, 0, order++));
                            if(fields.length == 6) {
                                withoutDirection = true;
                            }
                        }
                    } else if(passages.size() != 0) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If any kept row had no direction, the whole list is sorted by name, but the order
        // numbers keep their file values.
        if(withoutDirection) {
            Collections.sort(passages, new StationNameComparator(this, (byte)0));
        }

        return passages;
    }

    public final List loadStopsByType(String filter, String network) {
        filter = filter.toLowerCase();
        File file = resolveFile(network + "-line.txt");
        FileLogger.printDebug(file.getAbsoluteFile().toString());
        List stops = new ArrayList(1);
        if(!file.exists()) {
            FileLogger.printDebug("File doesn't exist");
            return stops;
        }

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf-8"))) {
            for(String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] fields;
                // Field 0 is matched by name filters and stored as the line, field 1 is the type
                // code (0 tram, 1 metro, 2 rer, 3 bus, 4 transilien) and field 2 becomes the
                // record's first value.
                if((fields = line.split("\\|")).length >= 3) {
                    if(filter.equalsIgnoreCase("rer")) {
                        if(fields[1].equals("2")) {
                            stops.add(new StopRecord(fields[2], "", "", "", fields[1], fields[0], 0, network));
                        }
                    } else if(filter.equalsIgnoreCase("tram")) {
                        if(fields[1].equals("0")) {
                            stops.add(new StopRecord(fields[2], "", "", "", fields[1], fields[0], 0, network));
                        }
                    } else if(filter.equalsIgnoreCase("metro")) {
                        if(fields[1].equals("1")) {
                            stops.add(new StopRecord(fields[2], "", "", "", fields[1], fields[0], 0, network));
                        }
                    } else if(filter.equalsIgnoreCase("bus")) {
                        if(fields[1].equals("3")) {
                            stops.add(new StopRecord(fields[2], "", "", "", fields[1], fields[0], 0, network));
                        }
                    } else if(filter.equalsIgnoreCase("transilien")) {
                        if(fields[1].equals("4")) {
                            stops.add(new StopRecord(fields[2], "", "", "", fields[1], fields[0], 0, network));
                        }
                    } else if(filter.equalsIgnoreCase("tous")) {
                        stops.add(new StopRecord(fields[2], "", "", "", fields[1], fields[0], 0, network));
                    } else if(fields[0].toLowerCase().indexOf(filter) != -1) {
                        stops.add(new StopRecord(fields[2], "", "", "", fields[1], fields[0], 0, network));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        FileLogger.printDebug("Number of stops " + stops.size());
        return stops;
    }

}
