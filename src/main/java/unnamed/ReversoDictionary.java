package unnamed;

public final class ReversoDictionary extends AbstractTextSource {

    private static final long serialVersionUID = 1L;

    private String url = "https://dictionnaire.reverso.net/francais-definition/%1";

    /**
     * Each text is followed by its replacement, so abbreviations are spelled out and spaces
     * removed. "&nbsp;" comes before "&nbsp" so no ";" is left behind.
     */
    private static final String[] replacements = {">v<", ">Verbe<", ">nm<", ">Nom masculin<", ">nf<", ">Nom féminin<", "&nbsp;", "", "&nbsp", ""};

    private static final String[] resultMarkers = {"<div id=\"TableHTMLResult"};
    private static final String[] expressionMarkers = {"Expressio</span>"};

    public ReversoDictionary() {
        super(CultureSources.REVERSO.label, CultureSources.REVERSO.description);
        this.query.setUrl(this.url);
        super.replacements = replacements;
        // The result runs from the result table to the "Expressio" label.
        this.boundaries.setMarkers(resultMarkers, expressionMarkers);
    }
}
