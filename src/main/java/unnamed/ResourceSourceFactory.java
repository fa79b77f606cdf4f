package unnamed;

/**
 * Fabrique de pages de contenu (synonymes, conjugaison, dictionnaires, etc.).
 */
public final class ResourceSourceFactory {

    /**
     * The output mode, used only for the country page; the default is always replaced by the
     * constructor.
     */
    private String mode = "a";

    public ResourceSourceFactory(String mode) {
        this.mode = mode;
    }

    /**
     * Instance method, unlike the other factories, because the country page needs the mode.
     * Returns null for an unknown code, and a null code throws NullPointerException.
     */
    public final PageFetcher create(String code) {
        if (code.equals(CultureSources.SYNONYME.code)) {
            return new SynonymSearch();
        } else if (code.equals(CultureSources.REVE.code)) {
            return new ReveSearch();
        } else if (code.equals(CultureSources.REVE_DETAIL_DETAIL.code)) {
            return new ReveDetail();
        } else if (code.equals(CultureSources.REVE_DETAIL.code)) {
            return new ReveSymbol();
        } else if (code.equals(CultureSources.CONJUGAISON.code)) {
            return new VerbConjugation();
        } else if (code.equals(CultureSources.CONJUGAISON_DETAIL.code)) {
            return new ConjugaisonTenses();
        } else if (code.equals(CultureSources.CONJUGAISON_DETAIL_DETAIL.code)) {
            return new ConjugaisonDetail();
        } else if (code.equals(CultureSources.REVERSO.code)) {
            return new ReversoDictionary();
        } else if (code.equals(CultureSources.WIKIPEDIA.code)) {
            return new WikipediaSearch();
        } else if (code.equals(CultureSources.WIKIPEDIA_DETAIL.code)) {
            return new WikipediaArticle();
        } else if (code.equals(CultureSources.WIKIPEDIA_DETAIL_DETAIL.code)) {
            return new WikipediaSection();
        } else if (code.equals(CultureSources.WIKTIONNAIRE.code)) {
            return new WiktionarySearch();
        } else if (code.equals(CultureSources.WIKTIONNAIRE_DETAIL.code)) {
            return new WiktionnairePage();
        } else if (code.equals(CultureSources.MOTSCROISES.code)) {
            return new CrosswordDico();
        } else if (code.equals(CultureSources.ACCESCULTURE.code)) {
            return new AccesCultureSearchPage();
        } else if (code.equals(CultureSources.ACCESCULTURE_DETAIL.code)) {
            return new AccesCultureDetailPage();
        } else if (code.equals(CultureSources.PAYS.code)) {
            // The only page built here that depends on the factory's mode.
            return new CountryRegions(mode);
        } else if (code.equals(CultureSources.PAYS_DETAIL.code)) {
            return new CountryDetail();
        } else if (code.equals(CultureSources.BIOGRAPHIE_COMPOSITEUR.code)) {
            return new ComposerBiography();
        } else if (code.equals(CultureSources.BIOGRAPHIE_SAVANT.code)) {
            return new SavantBiography();
        }
        return null;
    }
}
