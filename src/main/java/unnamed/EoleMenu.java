package unnamed;

import java.io.Serializable;

/**
 * EOLE menu built from fixed entries. The connection entry comes last in every mode.
 */
public final class EoleMenu extends ListPage implements Serializable {

    private static final long serialVersionUID = 1L;

    public EoleMenu() {
        super(
                CommandKind.EOLE_MENU.value, 
                CommandKind.EOLE_MENU.value, 
                CommandKind.EOLE_MENU.category);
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
        
        // Mobile mode adds bookmark items tagged "_menu". Otherwise it adds labeled items with
        // empty parameters.
        if (isMobileMode()) {
            
            addBookmarkItem(getMessage("ouvrage.telechargement"),
                    CommandKind.EOLERECHERCHESIMPLE.value, 
                    "_menu",
                    CommandKind.EOLERECHERCHESIMPLE.value);
            
            addBookmarkItem(getMessage("ouvrage.nouveautes"),
                    CommandKind.EOLENEWS.value, 
                    "_menu",
                    CommandKind.EOLENEWS.value);
        } else {
            
            addLabeledItem(getMessage("ouvrage.telechargement"),
                    "", "", 
                    CommandKind.EOLERECHERCHESIMPLE.value);
            
            addLabeledItem(getMessage("ouvrage.nouveautes"),
                    "", "", 
                    CommandKind.EOLENEWS.value);
        }
        
        addLabeledItem(getMessage("ouvrage.connexion"),
                "", "", 
                CommandKind.EOLECONNEXIONINTERNETMOBILE.value);
        
        return buildOutput(getMessage("ouvrage.eole"));
    }

    /**
     * Output depends only on messages and mobile mode, never on fetched content, so caching is
     * allowed.
     */
    @Override
    public final boolean isCacheable() {
        return true;
    }
}
