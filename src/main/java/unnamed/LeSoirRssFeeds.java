package unnamed;

import java.io.Serializable;

/**
 * fetch rss feeds from the belgian newspaper le soir
 */
public final class LeSoirRssFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * list of feeds
     */
    private static String[] feeds = {
        "La une",               "https://www.lesoir.be/rss/81853/cible_principale_gratuit",
    };
    
    /**
     * constructor
     */
    public LeSoirRssFeeds()
    {
        // Only one label and url pair is listed. The array must stay in pairs.
        super( Publication.LESOIR , feeds );
    }
}
