/*
 * Gives PresseSource the Challenges article markers, the opening and closing article tags.
 */
package unnamed;

import java.io.Serializable;

/**
 * retrieve and clean the article from the newspaper challenges
 *
 */
public final class ChallengesArticleParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final ArticleBoundaries markers = new ArticleBoundaries( new String[] { "<article" }, new String[] { "</article>" } );
    
    public ChallengesArticleParser()
    {
        // Uses Publication.CHALLANGES, spelled as it stands, the same constant ChallengesRssFeeds
        // passes.
        super( Publication.CHALLANGES, markers );
    }
}
