/*
 * Hands PresseSource the publication constant with one start marker, the opening of an article
 * element, and its closing tag as the end marker.
 */
package unnamed;

import java.io.Serializable;

public final class PelerinArticles extends PresseSource implements Serializable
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

    public PelerinArticles()
    {
        super(Publication.PELERIN, startTags, endTags);
    }
}
