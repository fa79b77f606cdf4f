/*
 * Searches the verb list by infinitive and lists each match, linked by its position in the list.
 * The list is a static file, read on first use and shared with ConjugaisonTenses and
 * ConjugaisonDetail, which look verbs up by that same position. fetchPage loads it before
 * transform reads it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VerbConjugation extends ListPage {

    private static final long serialVersionUID = 1L;

    /**
     * Each line holds the infinitive up to the first "|", followed by further "|"-separated
     * fields.
     */
    public static List verbs = new ArrayList(1);

    private static String verbsFile = "protect/data/conjugaison/verbes.txt";

    public VerbConjugation() {
        super(CultureSources.CONJUGAISON.label, CultureSources.CONJUGAISON_DETAIL.label, CultureSources.CONJUGAISON.description);
        this.query.encoding = "utf-8";
    }

    @Override
    public final void fetchPage() {
        this.checkStats();
        loadVerbs();
        this.setContent("***** no xml is needed *****");
    }

    public static void loadVerbs() {
        // The file is read only while the list is empty, so an empty file is read again on the
        // next call.
        if (verbs.size() == 0) {
            ProtectedFileStore reader = new ProtectedFileStore();
            verbs = reader.readLines(verbsFile);
        }
    }

    @Override
    public final String transform(String xml) {
        if (this.routeRequest()) {
            return this.content.toString();
        }

        String firstWords = TextUtils.normalize(this.params[0]);
        int matchedWords = 0;

        for (int i = 0; i < verbs.size(); i++) {
            String verb = (String) verbs.get(i);
            String verbInfinitif = verb.substring(0, verb.indexOf("|"));
            verbInfinitif = TextUtils.normalize(verbInfinitif);
            // Both sides are normalized and matched as substrings, so the query "aim" lists every
            // infinitive that contains it, each linked by its index i.
            int res = verbInfinitif.indexOf(firstWords);

            if (res != -1) {
                this.addSimpleItem(verbInfinitif, i + "");
                matchedWords++;
            }
        }

        if (matchedWords == 0) {
            this.resultState.sourceUrl = null;
            return this.getMessage("msg.error.notfound");
        }
        return this.formatCountMessage(this.getMessage("msg.conjugaison.verbe"), matchedWords);
    }
}
