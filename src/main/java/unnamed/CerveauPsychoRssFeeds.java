package unnamed;

import java.io.Serializable;

/**
 * fetch rss feeds from the magazine cerveau et psycho
 * 
 */
public final class CerveauPsychoRssFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * list of the feeds
     */
    private static String[] feeds = {
    	"Actu",                   "https://www.cerveauetpsycho.fr/rss.xml",
    };
    
    /**
     * constructor
     */
    public CerveauPsychoRssFeeds()
    {
        // A single label and url pair. The array must keep an even length.
        super( Publication.CERVEAUPSYCHO, feeds );
    }
}
