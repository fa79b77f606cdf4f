/*
 * Lists the countries of one region as links keyed by three-letter code, which CountryDetail looks
 * up. setParams picks the region number. transform reads the cached repository list in its sorted
 * order, keeps the matching entries as "name, capital" items and heads them with their count. The
 * region names in query.pairs are handed to the base class.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CountryRegions extends TreeSource {

    private static final long serialVersionUID = 1L;

    /**
     * Region number: 0 is Europe (the default), 1 Afrique, 2 Amérique, 3 Asie and 4 Océanie. Any
     * other value matches nothing and gives "0 territoires".
     */
    private int regionFilter = 0;

    private static final String[] regionNames = {"", "Europe", "", "Afrique", "", "Amérique", "", "Asie", "", "Océanie"};

    public CountryRegions(String mode) {
        super(mode);

        this.pageInfo.code = CultureSources.PAYS.label;
        this.pageInfo.category = CultureSources.PAYS_DETAIL.label;
        this.pageInfo.title = CultureSources.PAYS.description;

        this.query.pairs = Arrays.asList(regionNames);
    }

    @Override
    public final void setParams(String[] params) {
        if (params.length > 0) {
            // A non-numeric first parameter makes Integer.valueOf throw NumberFormatException;
            // with no parameters the filter stays 0.
            this.regionFilter = Integer.valueOf(params[0]).intValue();
        }
    }

    @Override
    public final String transform(String input) {

        // loadCountries is static, so this instance only reaches the shared cache.
        CountryRepository cr = new CountryRepository();

        List countries = cr.loadCountries();

        int counter = 0;
        for (int i = 0; i < countries.size(); i++) {
            Country currentCountry = (Country) countries.get(i);
            // Region names are compared exactly, so they must be the French labels that
            // CountryRepository puts in while loading.
            if (regionFilter == 1 && currentCountry.region.equals("Afrique"))
            {
                this.addSimpleItem(currentCountry.name + ", " + currentCountry.capital, currentCountry.alpha3Code);
                counter++;
            } else if (regionFilter == 2 && currentCountry.region.equals("Amérique"))
            {
                this.addSimpleItem(currentCountry.name + ", " + currentCountry.capital, currentCountry.alpha3Code);
                counter++;
            } else if (regionFilter == 3 && currentCountry.region.equals("Asie"))
            {
                this.addSimpleItem(currentCountry.name + ", " + currentCountry.capital, currentCountry.alpha3Code);
                counter++;
            } else if (regionFilter == 4 && currentCountry.region.equals("Océanie"))
            {
                this.addSimpleItem(currentCountry.name + ", " + currentCountry.capital, currentCountry.alpha3Code);
                counter++;
            } else if (regionFilter == 0 && currentCountry.region.equals("Europe"))
            {
                this.addSimpleItem(currentCountry.name + ", " + currentCountry.capital, currentCountry.alpha3Code);
                counter++;
            }
        }
        return this.buildOutput(counter + " territoires");
    }

    @Override
    public final void fetchPage() {
        this.checkStats();
        // This is placeholder content only. transform ignores its input and reads the repository
        // instead.
        this.setContent("******************************");
    }

    @Override
    public final boolean keepsMarkup() {
        // the country links are kept outside access mode
        return !this.isAccessMode();
    }
}
