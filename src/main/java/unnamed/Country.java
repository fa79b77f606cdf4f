package unnamed;

/**
 * Information about a country
 */
public final class Country {

    /**
     * Fields default to "" so missing keys show as empty text. getArea and getPopulation turn ""
     * into "0" because Float.valueOf and Double.valueOf throw on it.
     */
    String name = "";

    String area = "";

    String capital = "";

    String region = "";

    String callingCode = "";

    String alpha3Code = "";

    String topLevelDomain = "";

    String population = "";

    String borders = "";

    String currencyCode = "";

    String currencyName = "";

    @Override
    public final String toString() {
        // Writes the key/value pairs without surrounding braces.
        return "\"name\":\"" + this.name +
                "\",\n\"region\":\"" + this.region +
                "\",\n\"alpha3Code\":\"" + this.alpha3Code +
                "\",\n\"capital\":\"" + this.capital +
                "\",\n\"population\":\"" + this.population +
                "\",\n\"area\":\"" + this.area +
                "\",\n\"currenciesName\":\"" + this.currencyName +
                "\",\n\"currenciesCode\":\"" + this.currencyCode +
                "\",\n\"topLevelDomain\":\"" + this.topLevelDomain +
                "\",\n\"callingsCode\":\"" + this.callingCode +
                "\",\n\"borders\":\"" + this.borders + "\"";
    }

    /**
     * @return the area as a whole number, "0" when it cannot be parsed
     */
    public final String getArea() {
        long currentArea;
        try {
            // Going through float truncates the fraction and keeps about 7 significant digits. For
            // example, "1234.9" gives 1234, and "67391582" gives 67391584.
            currentArea = Float.valueOf(this.area).longValue();
        } catch (NumberFormatException e) {
            currentArea = 0;
        }
        return String.valueOf(currentArea);
    }

    /**
     * @return the population as a whole number, "0" when it cannot be parsed
     */
    public final String getPopulation() {
        long currentPopulation;
        try {
            currentPopulation = Double.valueOf(this.population).longValue();
        } catch (NumberFormatException e) {
            currentPopulation = 0;
        }
        return String.valueOf(currentPopulation);
    }

}
