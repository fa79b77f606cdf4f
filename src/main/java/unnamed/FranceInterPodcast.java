/*
 * Podcast link for the France Inter download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * FranceInterPodcast
 */
public final class FranceInterPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public FranceInterPodcast() {
        super(DownloadType.FRANCEINTER.code);
    }
}
