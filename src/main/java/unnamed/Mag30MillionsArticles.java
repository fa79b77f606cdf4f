/*
 * Frames an article page from the surcontent div to the pagination div, and lists three removal
 * pairs for the share list, a hidden span and a counters list.
 */
package unnamed;

import java.io.Serializable;

public final class Mag30MillionsArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String startTags[] =
    {
            "<div class=\"surcontent\">",
    };

    private static final String endTags[]
        = {
                "<div class=\"pagination\">",
          };

    /**
     * The share-list opener ends with "<", so it only matches when another tag follows the opening
     * tag immediately. The counters opener leaves its class value unterminated, so it also covers
     * longer class names that begin the same way.
     */
    private static final String removeTags[]
        = {
                "<ul class=\"sharer\"><", "</ul>",
                "<span class=\"invisible\">", "</span>",
                "<ul class=\"counters", "</ul>",
          };


    public Mag30MillionsArticles()
    {
        super(Publication.MAG30MILLIONSAMIS, startTags, endTags, removeTags);
    }
}
