package unnamed;

import java.io.Serializable;

/**
 * retrieve and clean the article from the magazine Biba
 *
 */
public final class BibaArticleParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * "<article" without a space also matches a bare "<article>" tag.
     */
    private static final ArticleBoundaries markers = new ArticleBoundaries( new String[] { "<article" }, new String[] { "</article>" } );
    
    public BibaArticleParser()
    {
        super( Publication.BIBA, markers );
    }
}
