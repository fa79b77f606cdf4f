/*
 * Podcast link for TVLEQUIPE detail pages; its code is the TVLEQUIPE code with a 'd' appended.
 */
package unnamed;

import java.io.Serializable;

public final class TvEquipeDetailFeed extends PodcastLink implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public TvEquipeDetailFeed( String dataFile )
    {
        super( dataFile, DownloadType.TVLEQUIPE.code + "d" );
    }
}
