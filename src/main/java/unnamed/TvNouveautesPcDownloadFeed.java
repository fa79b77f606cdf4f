/*
 * Podcast link created with the PCDOWNLOAD code, then given the TVNOUVEAUTES_DETAIL page code.
 */
package unnamed;

import java.io.Serializable;

public final class TvNouveautesPcDownloadFeed extends PodcastLink implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public TvNouveautesPcDownloadFeed( String dataFile )
    {
        super( dataFile, DownloadType.PCDOWNLOAD.code );
        // Runs after super, so pageInfo.code ends as TVNOUVEAUTES_DETAIL.
        this.pageInfo.code = DownloadType.TVNOUVEAUTES_DETAIL.code;
    }
}
