/*
 * Gives PresseSource an article start marker and two end markers for this publication, then
 * switches on the inherited query's enabled flag.
 */
package unnamed;

import java.io.Serializable;

public final class FuturaArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String startTags[] = 
    {
        "<article"
    };

    /**
     * A plain-text marker is listed ahead of the closing article tag.
     */
    private static final String endTags[] =
    {
        "Transmettre la culture",
        "</article>"
    };

    public FuturaArticles()
    {
        super(Publication.FUTURA, startTags, endTags);
        // Runs after the superclass constructor, so it replaces whatever enabled value that
        // constructor left on the query.
        query.enabled = true;
    }
}
