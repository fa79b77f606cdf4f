package unnamed;

import java.io.Serializable;

/**
 * fetch rss feeds from the newspaper le nouvel economiste
 * 
 */
public final class LeNouvelEconomisteRssFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * list of the feeds
     */
    private static String[] feeds = {
        "Actu",                 "https://www.lenouveleconomiste.fr/feed/",
    };
    
    /**
     * constructor
     */
    public LeNouvelEconomisteRssFeeds()
    {
        // The feeds array holds a single label and url pair and must stay in pairs.
        super( Publication.LENOUVELECONOMISTE, feeds );
    }
}
