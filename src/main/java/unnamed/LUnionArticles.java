/*
 * Wraps one start array and one end array in a single shared ArticleBoundaries and passes that
 * object, rather than loose tag arrays, to PresseSource.
 */
package unnamed;

import java.io.Serializable;

public final class LUnionArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final ArticleBoundaries selector
        = new ArticleBoundaries
        (
                new String[] { "<article" },
                new String[] { "</article>" }
        );

    public LUnionArticles()
    {
        super(Publication.LUNION, selector);
    }
}
