/*
 * Registers the publication's single feed with NewsSource as one label followed by its URL.
 */
package unnamed;

import java.io.Serializable;

public final class ChannelNewsFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static String[] feeds = 
    {
            "Actu", "https://www.channelnews.fr/feed",
    };

    public ChannelNewsFeeds()
    {
        super(Publication.CHANNELNEWS, feeds);
    }
}
