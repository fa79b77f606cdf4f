/*
 * A link-browser action tied to one fixed external address, with the query index set to zero.
 */
package unnamed;

public final class DalvevoOrg extends LinkBrowserAction {

    private static final long serialVersionUID = 1L;

    public DalvevoOrg() {
        super(ActionCode.LOCALISATEURORG.code, "https://locator.example");
        query.index = 0;
    }
}
