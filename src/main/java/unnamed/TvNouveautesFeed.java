/*
 * PodcastPlayer for TVNOUVEAUTES that uses no XML and returns a default CacheEntry.
 */
package unnamed;

import java.io.Serializable;

public final class TvNouveautesFeed extends PodcastPlayer implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public TvNouveautesFeed( String dataFile )
    {
        // Passes false as a third argument; the other players here use the two-argument
        // constructor.
        super( dataFile, DownloadType.TVNOUVEAUTES, false );
    }
    
    @Override
    public final boolean usesXml()
    {
        return false;
    }
    
    @Override
    public final CacheEntry createOptions()
    {
        return new CacheEntry();
    }
}
