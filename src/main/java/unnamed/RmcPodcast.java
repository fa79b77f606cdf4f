/*
 * Podcast link for the RMC download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * RmcPodcast
 */
public final class RmcPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public RmcPodcast() {
        super(DownloadType.RMC.code);
    }
}
