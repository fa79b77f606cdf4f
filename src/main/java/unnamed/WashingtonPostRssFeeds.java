package unnamed;

import java.io.Serializable;

/**
 * fetch rss feeds from the washington post
 * 
 */
public final class WashingtonPostRssFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * list of the feeds
     */
    private static String[] feeds = {
            "Post politics",                  "http://feeds.washingtonpost.com/rss/rss_election-2012",
    };
    
    /**
     * constructor
     */
    public WashingtonPostRssFeeds()
    {
        // A single label and url pair, served over plain http.
        super( Publication.WASHINGTONPOST, feeds );
    }
}
