/*
 * Registers the Avantages feeds with NewsSource under Publication.AVANTAGES, each given as a
 * display label followed by its URL.
 */
package unnamed;

import java.io.Serializable;

/**
 * fetch rss feeds from the magazine avantages
 * 
 */
public final class AvantagesRssFeeds extends NewsSource implements Serializable
{
    /**
     * Kept at 1L; changing it stops instances serialized earlier from being read back.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * list of the feeds
     */
    private static String[] feeds = {
    	"Actu",                   "https://www.magazine-avantages.fr/rss.php?rubrique=1",
    	"Beauté",                 "https://www.magazine-avantages.fr/rss.php?rubrique=2",
    	"Santé",                  "https://www.magazine-avantages.fr/rss.php?rubrique=3",
        "Cuisine",                "https://www.magazine-avantages.fr/rss.php?rubrique=7",
    };
    
    /**
     * constructor
     */
    public AvantagesRssFeeds()
    {
        // Passes the flat array whole: four label/URL pairs, eight strings, so a new feed needs
        // both a label and a URL appended in that order.
        super( Publication.AVANTAGES, feeds );
    }
}
