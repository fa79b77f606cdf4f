/*
 * Registers the publication's single feed with NewsSource as one label followed by its URL, an API
 * path rather than a page.
 */
package unnamed;

import java.io.Serializable;

public final class NouvelleRepubliqueFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static String[] feeds = 
    {
            "Actu", "https://www.lanouvellerepublique.fr/api/v1/rss/592bf255489a4555008b4568",
    };
    
    public NouvelleRepubliqueFeeds()
    {
        super(Publication.NOUVELLEREPUBLIQUE, feeds);
    }
}
