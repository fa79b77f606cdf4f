/*
 * Description player page whose only setup is giving pageInfo.code the TVEUROSPORT code.
 */
package unnamed;

public final class TvEurosportSettings extends PodcastDescriptionPlayerPage
{
    private static final long serialVersionUID = 1L;
    
    public TvEurosportSettings()
    {
        pageInfo.code = DownloadType.TVEUROSPORT.code;
    }
}
