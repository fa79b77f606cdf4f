/*
 * Hands PresseSource the publication constant with one start marker, the opening of an article
 * element, and one end marker, its closing tag.
 */
package unnamed;

import java.io.Serializable;

public final class HandicapArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String startTags[] = 
    {
        "<article"
    };

    private static final String endTags[] =
    {
        "</article>"
    };

    public HandicapArticles()
    {
        super(Publication.HANDICAPFR, startTags, endTags);
    }
}
