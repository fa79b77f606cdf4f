package unnamed;

import java.io.Serializable;

/**
 * retrieve and clean the article from the newspaper le devoir
 *
 */
public final class LeDevoirAuthorParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Author links are matched on this literal prefix, so only relative "/auteur" links match.
     */
    private static final String[] authorMarkers = { "<a href=\"/auteur" };
    /**
     * The stop marker is the literal prefix "<input".
     */
    private static final String[] stopMarkers = { "<input" };
    
    
    public LeDevoirAuthorParser()
    {
        super( Publication.LEDEVOIR, authorMarkers, stopMarkers );
    }
}
