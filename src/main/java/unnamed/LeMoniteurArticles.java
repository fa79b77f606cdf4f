/*
 * Passes PresseSource the article start marker, two end markers (a plain-text fragment, then the
 * closing article tag) and a button open/close pair for removal.
 */
package unnamed;

import java.io.Serializable;

public final class LeMoniteurArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String startTags[] =
    {
            "<article"
    };

    private static final String endTags[]
        = {
                "Tous les champs",
                "</article>",
          };

    private static final String removeTags[]
        = {
                "<button", "</button>",
          };

    public LeMoniteurArticles()
    {
        super(Publication.LEMONITEUR, startTags, endTags, removeTags);
    }
}
