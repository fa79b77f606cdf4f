/*
 * Frames an article page from a block-article-top div to one of two end markers, and removes the
 * share-links list.
 */
package unnamed;

import java.io.Serializable;

public final class Mag60MillionsArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The class value is left unterminated, so the marker also fits longer class names that begin
     * with it.
     */
    private static final String startTags[] =
    {
        "<div class=\"block-article-top",
    };

    /**
     * Two alternatives: a cols div, or the title span of the read-also block.
     */
    private static final String endTags[]
        = {
                "<div class=\"cols\">",
                "<span class=\"title\">À lire aussi",
          };

    private static final String removeTags[]
        = {
                "<ul class=\"share-links\">", "</ul>",
          };

    public Mag60MillionsArticles()
    {
        super(Publication.MAG60MC, startTags, endTags, removeTags);
    }
}
