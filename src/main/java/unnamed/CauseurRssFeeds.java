/*
 * Gives NewsSource the Causeur home page as its only feed, plus a link filter that bounds entries
 * inside that HTML page.
 */
package unnamed;

import java.io.Serializable;

/**
 * fetch html feeds from the magazine causeur
 * 
 */
public final class CauseurRssFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * list of the feeds
     */
    private static String[] feeds = {
    	"A la une",                   "https://www.causeur.fr",
    };
    
    /**
     * Four arrays: anchor start, anchor end, then the strings causeur and abonne as
     * ElementFilter's third and fourth arguments.
     */
    private static final ElementFilter linkMarkers = new ElementFilter( new String[] { "<a" }, new String[] { "</a>" } , new String[] { "causeur" },new String[] { "abonne" } );
    
    /**
     * constructor
     */
    public CauseurRssFeeds()
    {
        super( Publication.CAUSEUR, feeds, linkMarkers );
    }
}
