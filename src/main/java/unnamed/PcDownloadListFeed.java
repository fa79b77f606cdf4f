/*
 * Podcast link over a data file built with the PCDOWNLOAD code, with no later change to
 * pageInfo.code.
 */
package unnamed;

import java.io.Serializable;

public final class PcDownloadListFeed extends PodcastLink implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public PcDownloadListFeed( String dataFile )
    {
        super( dataFile, DownloadType.PCDOWNLOAD.code );
    }
}
