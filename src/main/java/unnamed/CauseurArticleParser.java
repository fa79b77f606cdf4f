/*
 * Sets up the Causeur article parser with one start marker and one end marker passed to
 * PresseSource.
 */
package unnamed;

import java.io.Serializable;

/**
 * retrieve and clean the article from the magazine Causeur
 *
 */
public final class CauseurArticleParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Text begins at the element carrying role main and stops at the div whose class is
     * td-related-row.
     */
    private static final ArticleBoundaries markers = new ArticleBoundaries( new String[] { "role=\"main\">" }, new String[] { "<div class=\"td-related-row\">" } );
    
    public CauseurArticleParser()
    {
        super( Publication.CAUSEUR, markers );
    }
}
