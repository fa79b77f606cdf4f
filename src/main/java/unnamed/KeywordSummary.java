/*
 * Turns the comma-separated keywords in the first command parameter into short HTML paragraphs
 * without fetching a page. fetchPage only checks stats and stores placeholder content. transform
 * ignores that content and reads params[0] instead.
 */
package unnamed;

/**
 * print the keywords given in the command parameters
 */
public abstract class KeywordSummary extends AbstractTextSource
{
    private static final long serialVersionUID = 1L;
    
    public KeywordSummary( String cmd, String params )
    {
        // A newline is appended to the raw parameter string before the base class receives it.
        super( cmd, params + "\n" );
        query.index = 1;
    }
    
    /**
     * @see unnamed.AbstractTextSource#extractTags(java.lang.String)
     * transform the keywords into a pretty html
     */
    @Override
    public final String transform( String content )
    {
        // Plus signs become spaces before decode2 runs on the string.
        final String rawTags = params[ 0 ].replace( "+", " " );
        final String cleanTags = PageFetcher.urlTools.decode2( rawTags );
        final String[] tags = cleanTags.split( "," );
        
        String out = cleanTags;
        // If cleanTags holds only commas, split returns an empty array and the decoded string is
        // returned trimmed.
        if ( tags.length > 0 )
        {
            out = "\n<p>" + tags[ 0 ] + "</p>";
            if ( tags.length > 1 ) out += "\n<p>" + tags[ 1 ] + "</p>";
            // Example: "a+b,c,d,e" gives a paragraph "a b", a paragraph "c", then "d, e" joined
            // after the third tag's opening paragraph tag.
            if ( tags.length > 2 )
            {
                out += "\n<p>" + tags[ 2 ];
                for ( int i = 3, end = tags.length; i < end; i++ )
                {
                    out += ", " + tags[ i ];
                }
            }
        }
        // Trimming drops the newline that leads the first paragraph.
        return out.trim();
    }
    
    /**
     * @see unnamed.AbstractXmlDocument#skipXmlSetup()
     * this command needs no xml setup
     */
    @Override
    public final void fetchPage()
    {
        checkStats();
        setContent( "***** no xml is needed *****" );
    }
}
