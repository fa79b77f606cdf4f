/*
 * Sets up NewsSource for the publication with no feed array, then sets the inherited query's
 * encoding to ISO-8859-1.
 */
package unnamed;

import java.io.Serializable;

public final class LmiSource extends NewsSource implements Serializable
{
    private static final long serialVersionUID = 1L;

    public LmiSource()
    {
        super(Publication.LMI);
        
        String charset = "iso-8859-1";
        this.query.encoding = charset;
    }
}
