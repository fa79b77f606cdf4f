/*
 * Builds the Les Echos news source from article elements rather than a feed list, passing only the
 * publication and an element filter.
 */
package unnamed;

import java.io.Serializable;

/**
 * fetch the news from les echos
 *
 */
public final class LesEchosArticleFilter extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Article tags bound each entry; the third array holds the single string instagram.
     */
    private static final ElementFilter markers = new ElementFilter( new String[] { "<article" }, new String[] { "</article>" }, new String[] { "instagram" } );
              
    public LesEchosArticleFilter()
    {
        super( Publication.LESECHOS, markers );
    }
}
