/*
 * Builds one ArticleBoundaries running from the first-level heading's opening to the closing
 * article tag and passes it to PresseSource.
 */
package unnamed;

import java.io.Serializable;

public final class NiceMatinArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final ArticleBoundaries selector
        = new ArticleBoundaries
        (
                new String[] { "<h1" },
                new String[] { "</article>" }
        );

    public NiceMatinArticles()
    {
        super(Publication.NICEMATIN, selector);
    }
}
