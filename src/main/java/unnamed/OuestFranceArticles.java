/*
 * Frames an article page from the main-content div to the closing article tag, and removes the
 * span from a live-content div up to the connect link's closing anchor.
 */
package unnamed;

import java.io.Serializable;

public final class OuestFranceArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String startTags[] =
    {
            "<div id=\"article-detail\" class=\"contenu-principal",
    };

    private static final String endTags[]
        = {
                "</article>",
          };

    private static final String removeTags[]
        = {
                "<div class=\"live-content", "Je me connecte</a>",
          };

    public OuestFranceArticles()
    {
        super(Publication.OUESTFRANCE, startTags, endTags, removeTags);
    }
}
