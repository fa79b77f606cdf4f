/*
 * Podcast link for the RTL download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * RtlPodcast
 */
public final class RtlPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public RtlPodcast() {
        super(DownloadType.RTL.code);
    }
}
