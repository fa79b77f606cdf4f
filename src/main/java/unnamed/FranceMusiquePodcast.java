/*
 * Podcast link for the France Musique download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * FranceMusiquePodcast
 */
public final class FranceMusiquePodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public FranceMusiquePodcast() {
        super(DownloadType.FRANCEMUSIQUE.code);
    }
}
