/*
 * Sets up the Le Temps article parser with start, end and button marker arrays passed to
 * PresseSource.
 */
package unnamed;

import java.io.Serializable;

/**
 * retrieve and clean the article from swiss newspaper le temps
 */
public final class LeTempsArticleParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final String[] startMarkers = new String[] { "<article" };
	private static final String[] endMarkers = new String[] { "</article>" };
	/**
	 * Two opening/closing pairs: the post__buttons div up to its closing list tag, then the footer
	 * variant of that div up to its closing list tag.
	 */
	private static final String[] buttonMarkers = new String[] { "<div class=\"post__buttons\">" , "</ul>" , "<div class=\"post__buttons post__footer__buttons\">" , "</ul>" };
    
    
    public LeTempsArticleParser()
    {
        // The fourth argument fills the same slot that CaminteresseArticleParser uses for its
        // ignore markers.
        super( Publication.LETEMPS, startMarkers, endMarkers, buttonMarkers );
    }
}
