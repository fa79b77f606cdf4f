/*
 * Gives PresseSource a start marker prefixed with "!", the closing article tag as end marker, and
 * one removal pair running from a modal-title paragraph to a div end tag.
 */
package unnamed;

import java.io.Serializable;

public final class NouvelleRepubliqueArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String startTags[] =
    {
            "!<h1",
    };

    private static final String endTags[] =
    {
            "</article>",
    };

    private static final String removeTags[] =
    {
            "<p class=\"modal-title", "</div>",
    };    


    public NouvelleRepubliqueArticles()
    {
        super(Publication.NOUVELLEREPUBLIQUE, startTags, endTags, removeTags);
    }
}
