/*
 * Lists every tense for one verb. The verb index in params[0] selects a line from the shared verb
 * list, and the text before the first "|" is the infinitive used in the heading. fetchPage only
 * stores placeholder content.
 */
package unnamed;

public final class ConjugaisonTenses extends ListPage {

    private static final long serialVersionUID = 1L;

    public ConjugaisonTenses() {
        super(CultureSources.CONJUGAISON_DETAIL.label, CultureSources.CONJUGAISON_DETAIL_DETAIL.label, CultureSources.CONJUGAISON.description);
        this.query.index = 1;
    }

    @Override
    public final void fetchPage() {
        this.checkStats();
        this.setContent("***** no xml is needed *****");
    }

    @Override
    public final String transform(String xml) {

        String rid = this.params[0];
        int id;
        try {
            id = Integer.valueOf(rid).intValue();
        } catch (NumberFormatException e) {
            id = 0;
        }

        VerbConjugation.loadVerbs();
        String verb = (String) VerbConjugation.verbs.get(id);
        String verbInfinitif = verb.substring(0, verb.indexOf("|"));

        for (int i = 0; i < CultureSources.tenses.length; i++) {
            // Each link carries the verb index and the tense number, for example "12!!3" for tense
            // 3 of verb 12.
            this.addSimpleItem(CultureSources.tenses[i], rid + "!!" + i);
        }
        return this.buildOutput(verbInfinitif + " " + this.getMessage("msg.conjugaison.temps"));
    }
}
