package unnamed;

import java.io.Serializable;

/**
 * list the podcasts of the eurosport feed
 */
public final class TvEurosportPodcastFeed extends PodcastPlayer implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    
    public TvEurosportPodcastFeed( String dataFile )
    {
        super( dataFile, DownloadType.TVEUROSPORT );
    }
    
    @Override
    public final boolean usesXml()
    {
        return false;
    }
    
        
    @Override
    public final String transform( String content )
    {
        // this is the first time the page is loaded , return the streaming root
        if ( ( selectedIndex == -1 ) )  return buildPageCount();
        
        int index = 1;
        int found = 0;
        
        // unescape the slashes
        content = content.replace( "\\u002F" , "/" );
        final String[] elements = content.split( "name:\"" );
        final int count = elements.length;
        for ( int i = index; i < count; i++ )
        {
            JsonScanner scanner = new JsonScanner( elements[ i ] );
            String url = scanner.findMp3Url();
            if ( ( url.equals( "" ) == false ) )
            {
                final String title = elements[ i ].substring( 0, elements[ i ].indexOf( "\"" ) );
                final String rawDescription = TextUtils.clean( TextUtils.between( elements[ i ], "description:\"", "\"" ).replace( "\\u003Cp\\u003E" , "\n" ).replace( "\\u003C/p\\u003E" , "\n" ) );
                int separator = rawDescription.indexOf( "Vous aimez Les Grands" );
                String description = rawDescription;
                if ( separator != -1 ) description = description.substring( 0, separator );
                
                separator = description.indexOf( "\\u00" );
                if ( separator != -1 ) description = description.substring( 0, separator );
                description = description.replace( "\n " , "\n" ).trim().replaceAll( "\n+" , "\n" ).trim();
                final String[] paragraphs = description.split( "\n" );
                description = "";
                for ( int p = 0 ; p < paragraphs.length ; p++ )
                {
                	description += "<p>" + paragraphs[ p ] + "</p>";
                }
                url += "!!" + description;
                addSimpleItem( title, encodeName( url ) );
                found++;
            }
        }
        
        // there is no more article in this collection
        if ( ( found == 0 ) )
        {
            resultState.resultText = null;
            return getMessage( "msg.error.notfound" );
        }
        return formatCountMessage( "msg.list.result", found );
    }
    
    
    @Override
    public final CacheEntry createOptions()
    {
        final String url = params[ 0 ];
        return new CacheEntry( encodeUrl( url ), 24, "podcast", "les grands recits" );
    }
}
