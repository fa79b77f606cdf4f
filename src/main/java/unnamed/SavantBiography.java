package unnamed;

/**
 * Page d'index des biographies de savants, lue depuis "savant.txt".
 */
public final class SavantBiography extends IndexSearchPage {
    private static final long serialVersionUID = 1L;

    public SavantBiography() {
        // Own code and label come from BIOGRAPHIE_SAVANT; the second code is the Wikipedia detail
        // source.
        super(CultureSources.BIOGRAPHIE_SAVANT.code,
              CultureSources.WIKIPEDIA_DETAIL.code,
              CultureSources.BIOGRAPHIE_SAVANT.label,
              "savant.txt");
    }
}
