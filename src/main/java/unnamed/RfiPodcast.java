/*
 * Podcast link for the RFI download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * RfiPodcast
 */
public final class RfiPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public RfiPodcast() {
        super(DownloadType.RFI.code);
    }
}
