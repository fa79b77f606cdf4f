/*
 * Registers the publication's single feed with NewsSource as one label followed by its URL.
 */
package unnamed;

import java.io.Serializable;

public final class Mag60MillionsFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static String[] feeds = 
    {
            "Actu", "https://www.60millions-mag.com/rss.xml",
    };

    public Mag60MillionsFeeds()
    {
        super(Publication.MAG60MC, feeds);
    }
}
