/*
 * PodcastPlayer for TVLCI that reports it uses no XML and returns a default CacheEntry as options.
 */
package unnamed;

import java.io.Serializable;

public final class TvLciFeed extends PodcastPlayer implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public TvLciFeed( String dataFile )
    {
        super( dataFile, DownloadType.TVLCI );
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
