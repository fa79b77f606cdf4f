/*
 * Gives PresseSource the article start and end markers, then sets the inherited query's character
 * encoding to ISO-8859-1.
 */
package unnamed;

import java.io.Serializable;

public final class LmiArticles extends PresseSource implements Serializable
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

    public LmiArticles()
    {
        super(Publication.LMI, startTags, endTags);
        
        String charset = "iso-8859-1";
        // Set after super(...) so it replaces whatever encoding the superclass constructor left on
        // the query.
        this.query.encoding = charset;
    }
}
