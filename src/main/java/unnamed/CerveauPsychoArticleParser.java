package unnamed;

import java.io.Serializable;

/**
 * retrieve and clean the article from the magazine cerveau et psycho
 *
 */
public final class CerveauPsychoArticleParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * The second end marker is the next "<article" tag after the h1.
     */
    private static final ArticleBoundaries markers = new ArticleBoundaries( new String[] { "<h1" }, new String[] { "!Sur le m" , "<article" } );
    
    public CerveauPsychoArticleParser()
    {
        super( Publication.CERVEAUPSYCHO, markers );
    }
}
