/*
 * Podcast link for the Radio Classique download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * RadioClassiquePodcast
 */
public final class RadioClassiquePodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public RadioClassiquePodcast() {
        super(DownloadType.RADIOCLASSIQUE.code);
    }
}
