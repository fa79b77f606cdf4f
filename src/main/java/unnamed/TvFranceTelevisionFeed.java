/*
 * PodcastPlayer for TVFRANCETELEVISION that reports it uses no XML and returns a CacheEntry from
 * the no-argument constructor.
 */
package unnamed;

import java.io.Serializable;

public final class TvFranceTelevisionFeed extends PodcastPlayer implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public TvFranceTelevisionFeed( String dataFile )
    {
        // PcDownloadFeed points its page code at TVFRANCETELEVISION_DETAIL, the detail counterpart
        // of this type.
        super( dataFile, DownloadType.TVFRANCETELEVISION );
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
