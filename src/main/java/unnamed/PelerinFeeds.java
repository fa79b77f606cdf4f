/*
 * Registers the publication's single feed with NewsSource as one label followed by its URL.
 */
package unnamed;

import java.io.Serializable;

public final class PelerinFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static String[] feeds = 
    {
            "Actu", "https://www.lepelerin.com/feed/",
    };

    public PelerinFeeds()
    {
        super(Publication.PELERIN, feeds);
    }
}
