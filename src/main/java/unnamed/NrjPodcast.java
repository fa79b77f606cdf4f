/*
 * Podcast link for the NRJ download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * NrjPodcast
 */
public final class NrjPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public NrjPodcast() {
        super(DownloadType.NRJ.code);
    }
}
