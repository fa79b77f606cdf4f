/*
 * Answers questions about supported transit networks from two static tables. networkTable holds
 * rows of city, label and network key for real-time networks; cityNetworkTable holds pairs of city
 * and label for estimated-time networks. describeEstimatedTime checks the first table before the
 * second, so a city in both, such as strasbourg, gets the real-time text. Messages come from
 * DalvevoMessages, and any failure or null becomes an empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import dalvevo.DalvevoMessages;

/** <p>
 * 
 * Réseaux disponibles
 * </p>
 */
public final class TransportNetworks {

    /**
     * Three entries per row, and the loops step by 3, so the length must stay a multiple of 3.
     */
    static final String[] networkTable = {

            "prim", "Paris IDF", TransportCity.PRIM.networkKey,
            "marseille", "RTM", TransportCity.RTM.networkKey,
            "nantes", "TAN", TransportCity.NANTES.networkKey,
            "lyon", "TCL", TransportCity.LYON.networkKey,
            "besancon", "Ginko", TransportCity.GINKO.networkKey,
            "strasbourg", "CTS", TransportCity.STRASBOURG.networkKey,
            "toulouse", "Tisseo", TransportCity.TOULOUSE.networkKey,
    };

    /**
     * Two entries per row: the city key, then the display label.
     */
    static final String[] cityNetworkTable = {
            "chartres", "Filibus",
            "dijon", "Tivia",
            "toulon", "Mistral",
            "tours", "Fil Tours",
            "rouen", "Astuce",
            "vaucluse", "Zoo",
            "nimes", "TANGO",
            "lorient", "CTRL",
            "tibus", "TIBUS",
            "caen", "Twisto",
            "saint-etienne", "STAT",
            "lemans", "SETRAM",
            "metz", "Le Met",
            "nancy", "STAN",
            "orleans", "Orléans",
            "larochelle", "Yelo",
            "sete", "TAT",
            "chambery", "STAC",
            "bordeaux", "TBM",
            "grenoble", "TAG",
            "strasbourg", "CTS",
            "rennes", "STAR",
            "montpellier", "TAM",
            "nice", "Ligne d'aZur",
            "vannes", "Kicéo",
            "quimper", "QUB",
            "aix", "Aix en bus",
            "lille", "Ilevia",
            "angers", "Irigo",
            "avignon", "TCRA"           
            };

    private static DalvevoMessages messages = DalvevoMessages.getInstance();

    
    static String getMessage(String message) {
        String text;
        try {
            text = messages.getString(message);
        } catch (Exception e) {
            text = "";
        }
        return text != null ? text : "";
    }

    public final String describeEstimatedTime(String city) {

        // For example, "Lyon" matches "lyon" ignoring case and yields "TCL, " followed by the
        // realtime message.
        for (int i = 0; i < networkTable.length; i += 3) {
            if (city.equalsIgnoreCase(networkTable[i])) {
                return networkTable[i + 1] + ", " + getMessage("transport.realtime");
            }
        } 
        for (int j = 0; j < cityNetworkTable.length; j += 2) {
            if (city.equalsIgnoreCase(cityNetworkTable[j])) {
                return cityNetworkTable[j + 1] + ", " + getMessage("transport.estimatedtime");
            }
        } 

        // A city found in neither table gives an empty string.
        return "";
    }

    /**
     * Collects the first column of each networkTable row, in table order.
     */
    public static List getNetworkNames() {
        ArrayList array = new ArrayList(1);
        for (int i = 0; i < networkTable.length; i += 3) {
            array.add(networkTable[i]);
        }
        return array;
    }

    /**
     * Case-sensitive exact match against a fixed list; it does not read either table.
     */
    public static boolean isRealtimeSupported(String network) {
        if (network.equals("prim")  ||  network.equals("lyon")
                ||  network.equals("marseille")  ||  network.equals("lille"))
            return true;
        return false;
    }

    /**
     * These seven names are exactly networkTable's first column, but the list is separate, so the
     * two must be kept in step by hand.
     */
    public static boolean isExtendedNetwork(String network) {
        if (network.equals("prim")  ||  network.equals("lyon")
             ||  network.equals("marseille")  ||  network.equals("strasbourg")
             ||  network.equals("toulouse")  ||  network.equals("nantes")
             ||  network.equals("besancon"))
            return true;
        return false;
    }

    public static boolean isPrimNetwork(String network) {
        return network.equals("prim");
    }

    public static boolean isPrimOnly(String network) {
        return network.equals("prim");
    }

    /**
     * Case-insensitive lookup in networkTable's third column; a city found only in
     * cityNetworkTable returns an empty string.
     */
    public static String getNetworkKey(String cityOrNetwork) {
        for (int i = 0; i < networkTable.length; i += 3) {
            if (cityOrNetwork.equalsIgnoreCase(networkTable[i])) {
                return networkTable[i + 2];
            }
        } 
        return "";
    }
}
