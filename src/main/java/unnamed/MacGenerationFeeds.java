/*
 * Registers two feeds with NewsSource for the publication, a headline feed and an all-news feed,
 * each given as a label followed by its URL.
 */
package unnamed;

import java.io.Serializable;

public final class MacGenerationFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static String[] feeds = 
    {
            "A la une", "https://cdn.mgig.fr/rss/light_rss_macg.xml",
            "Toute l'actualité", "https://megaflux.macg.co",
    };

    public MacGenerationFeeds()
    {
        super(Publication.MACGENERATION, feeds);
    }
}
