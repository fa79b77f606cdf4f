package unnamed;

import java.io.Serializable;

/**
 * transform the page from the washington post.com into a readable one
 */
public final class WashingtonPostArticleParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * "<article " ends with a space, so a bare "<article>" tag does not match.
     */
    private static final ArticleBoundaries markers = new ArticleBoundaries( new String[] { "<article " }, new String[] { "</article>" } );
    
    public WashingtonPostArticleParser()
    {
        super( Publication.WASHINGTONPOST, markers );
    }
}
