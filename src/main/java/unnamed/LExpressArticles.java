/*
 * Gives PresseSource a start marker at the article header div, an end marker at the closing
 * article tag, and one removal pair running from the share list's opening to a list end tag.
 */
package unnamed;

import java.io.Serializable;

public final class LExpressArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String startTags[] = 
    {
            "<div class=\"article__header\">"
    };

    private static final String endTags[] =
    {
        "</article>"
    };

    private static final String removeTags[] =
    {
            "<ul class=\"block_share_list",
            "</ul>",
    };    


    public LExpressArticles()
    {
        super(Publication.LIRE, startTags, endTags, removeTags);
    }
}
