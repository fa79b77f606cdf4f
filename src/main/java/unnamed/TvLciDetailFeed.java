/*
 * Podcast link for TVLCI detail pages; its code is the TVLCI code with a 'd' appended.
 */
package unnamed;

import java.io.Serializable;

public final class TvLciDetailFeed extends PodcastLink implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public TvLciDetailFeed( String dataFile )
    {
        super( dataFile, DownloadType.TVLCI.code + "d" );
    }
}
