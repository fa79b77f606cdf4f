/*
 * Registers one culture feed with NewsSource as a label followed by its URL, under the same
 * Publication constant the article class uses.
 */
package unnamed;

import java.io.Serializable;

public final class LExpressFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static String[] feeds = 
    {
            "Actu", "https://www.lexpress.fr/rss/culture.xml",
    };

    public LExpressFeeds()
    {
        super(Publication.LIRE, feeds);
    }
}
