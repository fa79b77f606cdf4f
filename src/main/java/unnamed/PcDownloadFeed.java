/*
 * Podcast link over a data file, created with the PCDOWNLOAD code and then given another page
 * code.
 */
package unnamed;

import java.io.Serializable;

public final class PcDownloadFeed extends PodcastLink implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public PcDownloadFeed( String dataFile )
    {
        super( dataFile, DownloadType.PCDOWNLOAD.code );
        // Runs after super, so pageInfo.code holds TVFRANCETELEVISION_DETAIL once construction
        // ends.
        this.pageInfo.code = DownloadType.TVFRANCETELEVISION_DETAIL.code;
    }
}
