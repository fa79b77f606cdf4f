/*
 * Podcast link for the France Info download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * FranceInfoPodcast
 */
public final class FranceInfoPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;
    
    public FranceInfoPodcast() {
        super(DownloadType.FRANCEINFO.code);
    }
}
