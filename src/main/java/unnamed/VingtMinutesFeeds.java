/*
 * Uses no feed list: NewsSource gets only an anchor ElementFilter with a "/40" fragment, and
 * normalizeUrl trims the incoming string so that it starts at its first heading tag.
 */
package unnamed;

import java.io.Serializable;

public final class VingtMinutesFeeds extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final ElementFilter filter
        = new ElementFilter
        (
                new String[] { "<a " }, new String[] { "</a>" },
                new String[] { "/40" }
        );

    public VingtMinutesFeeds()
    {
        super(Publication.VINGTMN, filter);
    }   

    @Override
    public final String normalizeUrl(String url)
    {
        // Example: "abc<h1>Titre" becomes "<h1>Titre"; without "<h1" the string is returned
        // unchanged.
        int i = url.indexOf("<h1");
        if (i != -1)
        {
            url = url.substring(i);
        }
        return url;
    }
}
