/*
 * Holds the cinema id and name tables for each city group and finds a name by id. Each table is a
 * flat array of alternating id and name. cinemaTables orders the groups as CinemaCityList shows
 * them, so a position in that list is also an index here. findNameById scans the groups in that
 * order and returns the name after the first matching id, or "" when none matches.
 */
package unnamed;

public final class CinemaDirectory {

    private static String[] strasbourgCinemas = {"30", "Strasbourg"};

    private static String[] caenCinemas = {"27", "UGC Ciné Cité Mondeville"};

    private static String[] toulouseCinemas = {"35", "Toulouse"};

    private static String[] nantesCinemas = {"31", "Nantes Saint-Herblain, UGC Ciné Cité Atlantis"};

    private static String[] nancyCinemas = {"28", "UGC Nancy Saint Jean", "29", "UGC Ciné Cité Ludres"};

    private static String[] lyonCinemas = {"33", "UGC Astoria", "36", "UGC Ciné Cité Confluence", "32", "UGC Ciné Cité Internationale", "34", "UGC Part-Dieu"};

    private static String[] lilleCinemas = {"25", "UGC Ciné Cité Lille", "24", "UGC Ciné Cité Villeneuve d'Ascq", "45", "Le Métropole", "46", "Le Majestic",
"51","Le Duplexe","52","Les écrans"};

    private static String[] bordeauxCinemas = {"1", "UGC Ciné Cité Bordeaux", "57", "UGC Ciné Cité Bassins à Flot",
    "42","UGC Talence"};

    private static String[] parisRegionCinemas = {"49", "Le Cin Hoche","47","Le central", "16", "Cergy-le-Haut", "21", "Créteil", "41", "Cyrano", "17", "Enghien", "20", "La Défense","59","Issy les moulineaux","39","Magestic","19","Noisy-le-Grand,",
"38","O Parinor","44","Parly","55","Plaisir","54","Poissy","18","Rosny","40","Roxane","48","St Germain en Laye","6","SQY Ouest","23","Ulis","22","Vélisy","41","Versailles Cyrano","40","Versailles Roxane"};

    private static String[] parisCinemas = {"12", "Bercy", "4", "Danton", "8", "George V", "5", "Gobelins", "10", "Les Halles", "11", "Lyon Bastille", "7", "Maillot", "14", "Montparnasse", "2", "Normandie", "13", "Odéon", "9", "Opéra", "37", "Paris 19", "15", "Rotonde"};
    /**
     * This order is what CinemaCityList positions and CinemaDetail's index rely on: moving or
     * inserting a table shifts cities into other groups. Every array needs an even length, because
     * readers take x[j + 1] for each even j.
     */
    Object[] cinemaTables = {bordeauxCinemas, caenCinemas, lilleCinemas, lyonCinemas, 
            nancyCinemas, nantesCinemas, parisCinemas, parisRegionCinemas, strasbourgCinemas, 
        toulouseCinemas};

    /**
     * The first match wins, so an id listed twice resolves to its first name: in the Paris region
     * table "41" gives "Cyrano" and "40" gives "Roxane".
     */
    public final String findNameById(String cinemaId) {
        String localisation = "";
        for (int i = 0; i < cinemaTables.length; i++) {
            String[] x = (String[]) (cinemaTables[i]);
            for (int j = 0; j < x.length; j += 2) {
                // cinemaId must not be null, and ids are compared as strings, so "030" does not
                // match "30".
                if (cinemaId.equals(x[j])) {
                    return x[j + 1];
                }
            }
        }
        return localisation;
    }
}
