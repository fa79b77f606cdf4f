/*
 * Builds one ArticleBoundaries from the opening of an article element to an end marker that begins
 * with "#", a character that must be kept, and passes it to PresseSource.
 */
package unnamed;

import java.io.Serializable;

public final class VarMatinArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final ArticleBoundaries selector
        = new ArticleBoundaries
        (
                new String[] { "<article" },
                new String[] { "#</article>" }
        );

    public VarMatinArticles()
    {
        super(Publication.VARMATIN, selector);
    }
}
