package unnamed;

import java.io.Serializable;

/**
 * fetch rss feeds from the magazine biba
 * 
 */
public final class BibaRssFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * list of the feeds
     */
    private static String[] feeds = {
    		"A la une",                   "https://www.bibamagazine.fr/feed",
    };
    
    /**
     * constructor
     */
    public BibaRssFeeds()
    {
        // A single label and url pair. The array must keep an even length.
        super( Publication.BIBA, feeds );
    }
}
