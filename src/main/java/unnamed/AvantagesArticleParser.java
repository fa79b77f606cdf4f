/*
 * Builds the Avantages article parser by handing PresseSource one fixed set of start and end
 * markers.
 */
package unnamed;

import java.io.Serializable;

/**
 * retrieve and clean the article from the magazine avantages
 *
 */
public final class AvantagesArticleParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * One start marker, the h1 tag, and three end markers; the first end marker keeps its leading
     * '!' when passed to ArticleBoundaries.
     */
    private static final ArticleBoundaries markers = new ArticleBoundaries( new String[] { "<h1" }, new String[] { "!Lire aussi :</div>" , "<div class=\"socialBottom" , "</body>" } );
    
    public AvantagesArticleParser()
    {
        super( Publication.AVANTAGES, markers );
    }
}
