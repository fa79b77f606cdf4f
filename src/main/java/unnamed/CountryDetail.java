/*
 * Shows one country's facts as HTML paragraphs. fetchPage only stores a placeholder. transform
 * finds the country in the cached repository list by the three-letter code in params[0], sets the
 * page title to its name and region, and adds each border country's name through findCountryName.
 * Markup is kept except in access mode.
 */
package unnamed;

import java.util.List;

public final class CountryDetail extends HtmlTablePage {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance is used only for findCountryName, since loadCountries is static.
     */
    private static CountryRepository countryRepository = new CountryRepository();

    public CountryDetail() {
        super(CultureSources.PAYS_DETAIL.label, CultureSources.PAYS.description + ", données publiques\n");
        this.resultState.cacheable = false;
        // one line per field in text mode, as HeadingSectionPage does
        this.resultState.passThrough = false;
        this.query.index = 1;
    }

    @Override
    public final String transform(String input) {
        String isoCode;
        // If params[0] cannot be read, the page falls back to the code "fra".
        try {
            isoCode = this.params[0];
        } catch (Exception e) {
            isoCode = "fra";
        }
        List countries = CountryRepository.loadCountries();
        for (int i = 0; i < countries.size(); i++) {
            Country currentCountry = (Country) countries.get(i);
            // Codes match ignoring case, so "FRA" and "fra" find the same entry; the first match
            // wins and the loop stops.
            if (currentCountry.alpha3Code.equalsIgnoreCase(isoCode)) {
                this.pageInfo.title = currentCountry.name + ", " + currentCountry.region;
                input = "<p>Capitale : " + currentCountry.capital + "</p>" +
                        "<p>Superficie : " + currentCountry.getArea() + " km</p>" +
                        "<p>Population : " + currentCountry.getPopulation() + "</p>" +
                        "<p>Monnaie : " + currentCountry.currencyName + ", " + currentCountry.currencyCode + "</p>" +
                        "<p>Indicateur téléphonique : " + currentCountry.callingCode + "</p>" +
                        "<p>Domaine : " + currentCountry.topLevelDomain + "</p>";

                if (!currentCountry.borders.equals("")) {
                    input += "<h2>Frontière avec </h2>";
                    // borders holds comma-separated codes. Each is shown by name, or upper-cased
                    // as it is when no line of the code file ends with it.
                    String[] borders = currentCountry.borders.split(",");
                    for (int j = 0; j < borders.length; j++) {
                        input += "<p>" + countryRepository.findCountryName(borders[j])+ "</p>";
                    }
                }
                break;
            }
        }
        // With no match, the placeholder content comes back unchanged.
        return input;
    }

    @Override
    public final void fetchPage() {
        this.checkStats();
        this.setContent("******************************");
    }

    @Override
    public final boolean keepsMarkup() {
        return this.isAccessMode() ? false: true;
    }
}
