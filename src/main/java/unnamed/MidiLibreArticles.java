/*
 * Gives PresseSource an article start marker, two end markers and three removal pairs, every pair
 * closing on a list end tag.
 */
package unnamed;

import java.io.Serializable;

public final class MidiLibreArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String startTags[] =
    {
            "<article"
    };

    /**
     * The leading "!" is part of the string handed to the superclass and must be kept; the closing
     * article tag is listed after it.
     */
    private static final String endTags[]
        = {
                "!Voir les commentaires",
                "</article>",
          };

    private static final String removeTags[]
        = {
                "<ul class=\"article-", "</ul>",
                "<a href=\"#commentaires", "</ul>",
                "<span class=\"article-detail-infos-modified", "</ul>",
          };

    public MidiLibreArticles()
    {
        super(Publication.MIDILIBRE, startTags, endTags, removeTags);
    }
}
