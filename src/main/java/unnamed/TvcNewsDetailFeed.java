/*
 * Podcast link for TVCNEWS detail pages; its code is the TVCNEWS code with a 'd' appended.
 */
package unnamed;

import java.io.Serializable;

public final class TvcNewsDetailFeed extends PodcastLink implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public TvcNewsDetailFeed( String dataFile )
    {
        super( dataFile, DownloadType.TVCNEWS.code + "d" );
    }
}
