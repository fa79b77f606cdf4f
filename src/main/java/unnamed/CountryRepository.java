/*
 * Loads the country list once from a JSON file and keeps it in a static list shared by every
 * caller, sorted by name. Parsing walks key/value pairs in file order: a "topLevelDomain" key
 * starts a new Country, later keys fill it, and an "fr" key names it and adds it to the list.
 * findCountryName separately maps a code to a name from a text file read on first use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Load country informations
 */
public final class CountryRepository {

    private static List countries = new ArrayList(1);

    private static List countryCodes = null;

    public static synchronized List loadCountries() {
        // return the already loaded countries
        if (countries.size() > 1) {
            return countries;
        }

        ProtectedFileStore countriesReader = new ProtectedFileStore("protect/data/db/country.json");
        String s = countriesReader.readContent();
        // English region names become the French labels that CountryRegions compares against.
        s = s.replace("Å", "A").replace("Asia", "Asie").replace("Africa", "Afrique").replace("Americas", "Amérique").replace("Oceania", "Océanie");
        JsonScanner scanner = new JsonScanner(s);
        Country c = new Country();
        try {
            for (KeyValue kv = null; (kv = scanner.nextKeyValue()) != null;) {
                String key = kv.key;
                String value = kv.value.trim();
                if (key.equals("capital"))
                    c.capital = value.trim();
                else if (key.equals("region"))
                    c.region = value;
                else if (key.equals("population"))
                    c.population = value;
                else if (key.equals("latlng")) {
                    // coordinates are not used
                }
                else if (key.equals("area"))
                    try {
                        // Area is normalized through Float, so "1000" is stored as "1000.0";
                        // unparseable text becomes "0".
                        c.area = String.valueOf(Float.parseFloat(value));
                    } catch (NumberFormatException e) {
                        c.area = "0";
                    }
                else if (key.equals("currencies")) {
                    // Only the first two pairs after the key are read, as code and then name.
                    KeyValue kv2 = scanner.nextKeyValue();
                    c.currencyCode = kv2.value.trim();
                    kv2 = scanner.nextKeyValue();
                    c.currencyName = kv2.value.trim();
                } else if (key.equals("topLevelDomain")) {
                    // Keys depend on order: anything seen before the next "topLevelDomain" fills
                    // the current record, and a record with no later "fr" key is never added.
                    c = new Country();
                    c.topLevelDomain = value;
                } else if (key.equals("callingCodes"))
                    c.callingCode = value;
                else if (key.equals("borders"))
                    c.borders = value;
                else if (key.equals("alpha3Code"))
                    c.alpha3Code = value;
                else if (key.equals("fr")) {
                    c.name = value;
                    countries.add(c);
                }
            }
        } catch (JsonScanException e) {
            // On a scan error, the countries parsed so far are still sorted and returned.
            e.printStackTrace();
        }
        // sort the countries by name (use CountryComparator)
        Collections.sort(countries, new CountryComparator());
        return countries;
    }

    public final String findCountryName(String key) {
        if (countryCodes == null) {
            synchronized(CountryRepository.class) {
                if (countryCodes == null) {
                    ProtectedFileStore countriesReader = new ProtectedFileStore();
                    countryCodes = countriesReader.readLines("protect/data/db/countrycode.txt");
                }
            }
        }
        // Lookup is by suffix. A line such as "Name XYZ" matched on "xyz" returns the line minus
        // its last four characters, "Name"; with no match the upper-cased code itself is returned.
        key = key.toUpperCase();
        for (int i = 0; i < countryCodes.size(); i++) {
            if (((String) countryCodes.get(i)).endsWith(key)) {
                return ((String) countryCodes.get(i)).substring(0, ((String) countryCodes.get(i)).length()-4);
            }
        }
        return key;
    }
}
