package unnamed;

import java.io.Serializable;

/**
 * retrieve and clean the article from the newspaper le nouvel economiste
 *
 */
public final class LeNouvelEconomisteArticleParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * "<article " ends with a space, so a bare "<article>" tag does not match.
     */
    private static final ArticleBoundaries markers = new ArticleBoundaries( new String[] { "<article " }, new String[] { "</article>" } );
              
    public LeNouvelEconomisteArticleParser()
    {
        super( Publication.LENOUVELECONOMISTE, markers );
    }
}
