/*
 * Podcast link for the Vivre FM download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * VivreFmPodcast
 */
public final class VivreFmPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public VivreFmPodcast() {
        super(DownloadType.VIVREFM.code);
    }
}
