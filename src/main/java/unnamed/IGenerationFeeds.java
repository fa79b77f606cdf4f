/*
 * Registers the publication's single headline feed with NewsSource as one label followed by its
 * URL.
 */
package unnamed;

import java.io.Serializable;

public final class IGenerationFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static String[] feeds = 
    {
            "A la une", "http://rss.igen.fr",
    };

    public IGenerationFeeds()
    {
        super(Publication.IGENERATION, feeds);
    }
}
