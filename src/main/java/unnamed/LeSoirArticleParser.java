package unnamed;

import java.io.Serializable;

/**
 * retrieve and clean the article from belgian newspaper le soir
 */
public final class LeSoirArticleParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
	/**
	 * "<article" without a space also matches a bare "<article>" tag.
	 */
	private static final String[] startMarkers = { "<article" };
	private static final String[] endMarkers = { "</article>" };
    
    
    public LeSoirArticleParser()
    {
        super( Publication.LESOIR, startMarkers, endMarkers );
    }
}
