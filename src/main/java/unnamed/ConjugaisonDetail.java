/*
 * Renders one tense of one verb as an HTML list. fetchPage looks up the verb line by the index in
 * params[0] and stores it as content; transform then splits that line on "|" and takes the slice
 * of fields for the tense index in params[1], headed by that tense's name. Results are not cached.
 */
package unnamed;

public final class ConjugaisonDetail extends HtmlTablePage {

    private static final long serialVersionUID = 1L;

    public ConjugaisonDetail() {
        super(CultureSources.CONJUGAISON_DETAIL_DETAIL.label, CultureSources.CONJUGAISON.description + "\n");
        this.query.index = 2;
        this.resultState.cacheable = false;
    }

    @Override
    public final String transform(String data) {

        String[] dataLines = data.split("\\|");
        String rid = this.params[1];

        // Start offset of each tense's fields; a tense runs up to the next entry's offset.
        int[] startPositions = {3, 10, 17, 24, 31, 38, 45, 52, 60, 67, 75, 82, 89, 96, 104, 108, 113};

        int position;
        try {
            position = Integer.valueOf(rid).intValue();
        } catch (Exception e) {
            position = 0;
        }

        String lines = "";
        int start = startPositions[position];
        int end = startPositions[position + 1];
        // A gap of 7 keeps its end and a wider gap loses one: tense 0 runs from 3 to 10 and tense
        // 7 from 52 to 59. The loop then stops one short, giving fields 3 to 8 and 52 to 57.
        if ((end - start) != 7) {
            end--;
        }

        // A line with fewer fields than end gives an empty list rather than an index error.
        if (dataLines.length >= end) {
            for (int i = start; i < end - 1; i++) {
                lines += "<li>" + dataLines[i] + "</li>\n";
            }
        }
        String html = "<p>" + CultureSources.tenses[position] + "</p>\n<ul>" + lines + "</ul>\n";
        return html;
    }

    @Override
    public final void fetchPage() {
        // The raw verb line becomes the content that transform splits on "|".
        this.checkStats();
        String rid = this.params[0];
        int id;
        try {
            id = Integer.valueOf(rid).intValue();
        } catch (NumberFormatException e) {
            id = 0;
        }
        VerbConjugation.loadVerbs();
        String verb = (String) VerbConjugation.verbs.get(id);
        this.setContent(verb);
    }

    @Override
    public final boolean keepsMarkup() {
        return true;
    }
}
