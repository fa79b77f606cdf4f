/*
 * Configures the Caminteresse article parser with three marker arrays that PresseSource receives
 * in start, end, ignore order.
 */
package unnamed;

import java.io.Serializable;

/**
 * retrieve and clean the article from caminteresse
 *
 */
public final class CaminteresseArticleParser extends PresseSource implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final String[] startMarkers = new String[] { "<h1" };
    /**
     * Both end markers keep a prefix character, '!' or '#', which is passed through unchanged.
     */
    private static final String[] endMarkers = new String[] { "!On s'est posé la question" , "#</article>" };
    /**
     * Laid out as two opening/closing pairs: a div and its closing tag, then a span and its
     * closing tag.
     */
    private static final String[] ignoreMarkers = new String[] { "<div data-wide-ignore" , "</div>" , "<span data-wide-ignore class=" , "</span>" };
    public CaminteresseArticleParser()
    {
        super( Publication.CAMINTERESSE, startMarkers, endMarkers, ignoreMarkers );
    }
}
