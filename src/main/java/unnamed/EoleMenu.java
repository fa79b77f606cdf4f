/*
 * Builds the book service menu from message labels, with no network content. It adds a download
 * entry and a news entry, shown as bookmark items in mobile mode and as labeled items otherwise,
 * then a connection entry in both modes. The output is titled with the "ouvrage.eole" message and
 * the page reports itself as cacheable.
 */
package unnamed;

import java.io.Serializable;

public final class EoleMenu extends ListPage implements Serializable {

    private static final long serialVersionUID = 1L;

    public EoleMenu() {
        super(
                CommandKind.EOLE_MENU.code, 
                CommandKind.EOLE_MENU.code, 
                CommandKind.EOLE_MENU.title);
        query.index = 0;
    }

    // The menu is built locally, nothing is downloaded.
    @Override
    public final void fetchPage() {
        
        checkStats();
        // transform ignores its argument, so this placeholder text is never parsed.
        setContent("***** no xml is needed *****");
    }

    @Override
    public final String transform(String html) {
        
        // Mobile mode uses bookmark items that pass "_menu" and the target command code twice. The
        // other branch uses labeled items whose second and third arguments are empty.
        if (isMobileMode()) {
            
            addBookmarkItem(getMessage("ouvrage.telechargement"),
                    CommandKind.EOLERECHERCHESIMPLE.code, 
                    "_menu",
                    CommandKind.EOLERECHERCHESIMPLE.code);
            
            addBookmarkItem(getMessage("ouvrage.nouveautes"),
                    CommandKind.EOLENEWS.code, 
                    "_menu",
                    CommandKind.EOLENEWS.code);
        } else {
            
            addLabeledItem(getMessage("ouvrage.telechargement"),
                    "", "", 
                    CommandKind.EOLERECHERCHESIMPLE.code);
            
            addLabeledItem(getMessage("ouvrage.nouveautes"),
                    "", "", 
                    CommandKind.EOLENEWS.code);
        }
        
        // This call sits outside the branch, so the connection entry comes last in both modes.
        addLabeledItem(getMessage("ouvrage.connexion"),
                "", "", 
                CommandKind.EOLECONNEXIONINTERNETMOBILE.code);
        
        return buildOutput(getMessage("ouvrage.eole"));
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }
}
