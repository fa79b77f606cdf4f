/*
 * Sets up an index search page over the word list "compositeur-classique.txt", passing the
 * composer-biography label and description and the Wikipedia detail label to the base class; it
 * adds no behavior of its own.
 */
package unnamed;

public final class ComposerBiography extends IndexSearchPage {

    private static final long serialVersionUID = 1L;

    public ComposerBiography() {
        super(CultureSources.BIOGRAPHIE_COMPOSITEUR.label,
              CultureSources.WIKIPEDIA_DETAIL.label,
              CultureSources.BIOGRAPHIE_COMPOSITEUR.description,
              "compositeur-classique.txt"
        );
    }
}
