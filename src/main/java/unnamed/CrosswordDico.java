/*
 * Configures a text source that fetches a crossword-solver page for the pattern in params[0]. It
 * keeps the section from the solutions block to "</article>" and passes wordMarkers to the base
 * class as the replacements.
 */
package unnamed;

public final class CrosswordDico extends AbstractTextSource {

    private static final long serialVersionUID = 1L;

    private String url = "https://www.dico-mots.fr/mots-croises/%1.html";

    private static final String[] solutionMarkers = {"<div class=\"cw_search_solutions\"> "};

    private static final String[] endMarkers = {"</article>"};

    private static final String[] wordMarkers = {"aria-label=\"", ">", "\" role", "<", "<div>", " "};

    public CrosswordDico() {
        super(CultureSources.MOTSCROISES.label, CultureSources.MOTSCROISES.description + ", dico-mots.fr");

        this.query.setUrl(this.url);
        this.query.encoding = "utf-8";
        this.query.index = 1;

        this.boundaries.setMarkers(solutionMarkers, endMarkers);
        this.replacements = wordMarkers;
    }

    @Override
    public final void setParams(String[] params) throws ArgumentCountException {
        // With no parameters the array is passed on unchanged. Otherwise params[0] is rewritten in
        // place, so the caller's array also sees "ch?t" as "CH_T".
        if (params.length > 0) {
            // the question is sent in caps, with '_' instead of '?' as
            // wildcard for any character
            params[0] = params[0].replace("?", "_").toUpperCase();
        }
        super.setParams(params);
    }
}
