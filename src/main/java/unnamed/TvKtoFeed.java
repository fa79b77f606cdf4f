/*
 * PodcastPlayer for TVKTO that uses no XML and returns a default CacheEntry.
 */
package unnamed;

import java.io.Serializable;

public final class TvKtoFeed extends PodcastPlayer implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public TvKtoFeed( String dataFile )
    {
        super( dataFile, DownloadType.TVKTO );
        // Set after super, so the category ends up as the PCDOWNLOAD code, as in TvTf1Feed.
        pageInfo.category = DownloadType.PCDOWNLOAD.code;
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
