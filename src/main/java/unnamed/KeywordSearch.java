package unnamed;

import java.util.List;

/**
 * list the podcasts found for a keyword
 *
 */
public class KeywordSearch extends ListPage
{
    private static final long serialVersionUID = 1L;
    private String keyword = "";
    
    /**
     * The keyword given here is replaced in transform when a fourth parameter is present.
     */
    public KeywordSearch( String s, String cmd, String params, String key )
    {
        super( s, cmd, params );
        query.index = 0;
        keyword = key;
    }
    
    /**
     * @see unnamed.PageFetcher#fetchPage()
     * this command needs no xml setup
     */
    @Override
    public final void fetchPage()
    {
        checkStats();
        setContent( "***** no xml is needed *****" );
    }
    
    /**
     * @see unnamed.ListPage#transform(java.lang.String)
     */
    @Override
    public final String transform( String content )
    {
        // A fourth parameter overrides the keyword passed to the constructor.
        if ( params.length >= 4 ) keyword = params[ 3 ];
        
        // The first three parameters must be integers. Integer.valueOf throws
        // NumberFormatException otherwise, and fewer than three parameters throws
        // ArrayIndexOutOfBoundsException.
        final int startPage = Integer.valueOf( params[ 0 ] );
        final int count = Integer.valueOf( params[ 1 ] );
        final int pageEnd = Integer.valueOf( params[ 2 ] );
        
        final RadioFranceClient client = new RadioFranceClient();
        final List< Episode > episodes = client.fetchEpisodes( keyword, startPage, count, pageEnd, 6, 18 );
        
        for ( int i = 0, end = episodes.size(); i < end; i++ )
        {
            final Episode episode = episodes.get( i );
            // url , title , stand first , date , podcast url and duration
            final String episodeData = episode.url + "|" + episode.title + "|" + episode.standFirst + "|" + episode.publishedDate + "|" + episode.podcastUrl + "|" + episode.duration;
            addSimpleItem( episode.label(), StringEncoder.serialize( episodeData ) );
        }
        
        // no podcast was found
        final int len = episodes.size();
        // An empty result clears the source link and hides it before the not-found
        // message is returned.
        if ( len == 0 )
        {
            resultState.sourceUrl = null;
            resultState.showSource = false;
            return getMessage( "msg.error.notfound" );
        }
        
        // result message
        return formatCountMessage( "msg.list.result", len );
    }
}
