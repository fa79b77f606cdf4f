/*
 * Podcast link for the RFM download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * RfmPodcast
 */
public final class RfmPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public RfmPodcast() {
        super(DownloadType.RFM.code);
    }
}
