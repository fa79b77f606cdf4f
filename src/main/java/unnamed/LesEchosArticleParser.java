/*
 * Gives PresseSource the Les Echos article markers, starting at the h1 tag and ending at either
 * end marker.
 */
package unnamed;

import java.io.Serializable;

/**
 * retrieve and clean the article from les echos
 *
 */
public final class LesEchosArticleParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * The first end marker keeps its leading '!'; the second is the closing article tag.
     */
    private static final ArticleBoundaries markers = new ArticleBoundaries( new String[] { "<h1" }, new String[] { "!Votre journal de référence", "</article>" } );
    
    public LesEchosArticleParser()
    {
        super( Publication.LESECHOS, markers );
    }
}
