/*
 * Describes how an article page of this publication is cut out of its HTML: a start marker, an end
 * marker and removal markers go with the Publication constant to the PresseSource constructor.
 */
package unnamed;

import java.io.Serializable;

public final class ChannelNewsArticles extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final String startTags[] = 
    {
        "<article"
    };

    private static final String endTags[] =
    {
        "</article>"
    };

    /**
     * Laid out two by two, each opening marker followed by the marker that closes it.
     */
    private static final String removeTags[] =
    {
            "<div class=\"post-content entry-content\">",
            "</ul>",
            "<button", "</button>",
            "<figcaption", "</figcaption>",
    };
    

    public ChannelNewsArticles()
    {
        super(Publication.CHANNELNEWS, startTags, endTags, removeTags);
    }
}
