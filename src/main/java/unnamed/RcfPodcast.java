/*
 * Podcast link for the RCF download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * RcfPodcast
 */
public final class RcfPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public RcfPodcast() {
        super(DownloadType.RCF.code);
    }
}
