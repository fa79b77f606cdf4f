/*
 * PodcastPlayer for TVTF1 that uses no XML and returns a default CacheEntry.
 */
package unnamed;

import java.io.Serializable;

public final class TvTf1Feed extends PodcastPlayer implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public TvTf1Feed( String dataFile )
    {
        super( dataFile, DownloadType.TVTF1 );
        // Set after super, so the category ends up as the PCDOWNLOAD code, as in TvKtoFeed.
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
