/*
 * Sets up an index search page over "reve.txt", passing the dream-symbol detail label to the base
 * class, and gives a French message when nothing matches.
 */
package unnamed;

public final class ReveSearch extends IndexSearchPage {

    private static final long serialVersionUID = 1L;

    public ReveSearch() {
        super(CultureSources.REVE.label,
                CultureSources.REVE_DETAIL.label,
                CultureSources.REVE.description,
                "reve.txt"
        );
    }

    @Override
    public final String getErrorMessage() {
        return "Rien n'a été trouvé, essayez avec un autre mot";
    }
}
