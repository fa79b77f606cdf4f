/*
 * Gives PresseSource the Cosmopolitan article markers, the opening and closing article tags.
 */
package unnamed;

import java.io.Serializable;

/**
 * retrieve and clean the article from the magazine cosmopolitan
 *
 */
public final class CosmopolitanArticleParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Same start and end markers as ChallengesArticleParser, so only the publication differs.
     */
    private static final ArticleBoundaries markers = new ArticleBoundaries( new String[] { "<article" }, new String[] { "</article>" } );
    
    public CosmopolitanArticleParser()
    {
        super( Publication.COSMOPOLITAN, markers );
    }
}
