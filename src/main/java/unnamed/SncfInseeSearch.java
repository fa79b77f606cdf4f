/*
 * Turns a commune name in the first parameter into pairs of INSEE code and name. fetchPage first
 * looks up the trimmed name in a protected property file. A hit adds one commune and sets
 * resolved; otherwise the page is fetched. transform scans the JSON, lets the first "name" or
 * "insee" key choose which helper reads the rest, and prints each collected commune on its own
 * line. A case-insensitive match is saved back to the file.
 */
package unnamed;

import java.util.ArrayList;

/** <p>
 * 
 * Permet de fournir le code INSEE d'une ville à partir de son nom
 * </p>
 */
public final class SncfInseeSearch extends ListPage {
    private static final long serialVersionUID = 1;
    private String apiUrl = "https://key.sncf:@api.sncf.com/v1/coverage/sncf/places?q=%1";
    /**
     * Filled either by fetchPage on a cache hit or by the two search helpers, and listed by
     * transform in insertion order.
     */
    ArrayList communes = new ArrayList(1);
    /**
     * Set by fetchPage on a cache hit, so transform skips parsing.
     */
    private boolean resolved = false;

    public SncfInseeSearch() {
        super(TransportCity.OD_SNCF_INSEE.networkKey, TransportCity.OD_SNCF_INSEE.networkKey + "d", "");
        query.setUrl(apiUrl);
        query.encoding = "iso-8859-1";
    }

    @Override
    public final String transform(String url) {
        String output = "";
        String name = params[0].trim();

        if (!resolved) {
            String pageContent = TextUtils.decodeEntities(url);
            JsonScanner scanner = new JsonScanner(pageContent);
            
            try {
                boolean found = false;
                // Keys before the first "name" or "insee" are skipped; that first key decides
                // which helper consumes the rest of the stream.
                while (!found) {
                    KeyValue kv = scanner.nextKeyValue();
                    if (kv == null) break;
                    if (kv.key.equals("name")) {
                        searchByName(kv.value, scanner, name);
                        found = true;
                    } else if (kv.key.equals("insee")) {
                        searchByInsee(kv.value, scanner, name);
                        found = true;
                    }
                }
            } catch (ParseException e) {
            }
        }
        // Each entry is written as a newline, the code, a space and the name, so non-empty output
        // starts with a newline and an empty list gives "".
        for (int i = 0; i < communes.size(); i++) {
            Commune commune = (Commune) communes.get(i);
            output += "\n" + commune.insee + " " + commune.communeName;
        }

        return output;
    }

    @Override
    public final void fetchPage() {
        String name = params[0].trim();
        
        ProtectedFileStore store = new ProtectedFileStore();
        // A non-empty stored code means this name matched before; the commune then carries the
        // searched text, not the API's spelling.
        String insee = store.getProperty("protect/sncf-insee.txt", name);
        if (!insee.equals("")) {
            communes.add(new Commune(insee, name));
            setContent("***** no xml is needed *****");
            resolved = true;
        } else {
            super.fetchPage();
        }
    }

    @Override
    public final void setParams(String[] params) throws ArgumentCountException {
        // Plus signs become %20 so the name fits the URL template; the helpers turn %20 back into
        // spaces before comparing.
        if (params != null ) {
            if (params.length != 0)
                params[0] = params[0].replace("+", "%20");
        }
        super.setParams(params);
    }

    private void searchByName(String currentName, JsonScanner scanner, String searchedName) {
        try {
            KeyValue kv;
            while ((kv = scanner.nextKeyValue()) != null) {
                // Each "insee" key pairs with the latest "name", starting from the one that
                // triggered this helper; for example, name A, insee 1, name B, insee 2 yields
                // (1,A) and (2,B).
                if (kv.key.equals("name")) {
                    currentName = kv.value;
                } else if (kv.key.equals("insee")) {
                    String insee = kv.value;
                    communes.add(new Commune(insee, currentName));
                    // The helper stops at the first match, so that code is the one saved for later
                    // fetchPage calls.
                    if (searchedName.replace("%20", " ").equalsIgnoreCase(currentName)) {
                        ProtectedFileStore store = new ProtectedFileStore();
                        store.setProperty("protect/sncf-insee.txt", searchedName, insee);
                        return;
                    }
                }
            }
        } catch (ParseException e) {
        }
    }

    private void searchByInsee(String currentInsee, JsonScanner scanner, String searchedName) {
        String lastInsee = "";
        try {
            KeyValue kv;
            while ((kv = scanner.nextKeyValue()) != null) {
                // Here the code comes before its name. Only one name is taken per code, because
                // lastInsee then equals currentInsee and later names are ignored until a new
                // "insee" key arrives.
                if (kv.key.equals("name") 
                        &&  !lastInsee.equals(currentInsee)) {
                    String communeName = kv.value;
                    // A name containing "Arrondissement" is skipped, which leaves the code open
                    // for the next name.
                    if (communeName.indexOf("Arrondissement") == -1) {
                        lastInsee = currentInsee;
                        communes.add(new Commune(currentInsee, communeName));
                        if (searchedName.replace("%20", " ").equalsIgnoreCase(communeName)) {
                            ProtectedFileStore store = new ProtectedFileStore();
                            store.setProperty("protect/sncf-insee.txt", searchedName, currentInsee);
                            return;
                        }
                    }
                } else if (kv.key.equals("insee")) {
                    currentInsee = kv.value;
                }
            }
        } catch (ParseException e) {
        }
    }
}
