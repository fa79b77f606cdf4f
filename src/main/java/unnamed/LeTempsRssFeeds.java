package unnamed;

import java.io.Serializable;

/**
 * fetch rss display feeds from swiss newspaper le temps
 *
 */
public final class LeTempsRssFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * constructor
     */
    public LeTempsRssFeeds()
    {
        // Built from the publication alone, with no feed list, unlike the other sources.
        super( Publication.LETEMPS );
    }
}
