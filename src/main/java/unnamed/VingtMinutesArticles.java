/*
 * Frames an article page from the first-level heading to one of three end markers, and removes a
 * share bar div and a social list.
 */
package unnamed;

import java.io.Serializable;

public final class VingtMinutesArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String startTags[] =
    {
            "<h1"
    };

    /**
     * The first marker keeps its leading "!"; the last is "/body" with no angle bracket.
     */
    private static final String endTags[]
        = {
                "!<p class=\"index-keywords",
                "<div class=\"OUTBRAIN",
                "/body"
          };

    private static final String removeTags[] =
    {
            "<div class=\"sharebar\">", "</div>",
            "<ul class=\"socialbar", "</ul>"
    };


    public VingtMinutesArticles()
    {
        super(Publication.VINGTMN, startTags, endTags, removeTags);
    }
}
