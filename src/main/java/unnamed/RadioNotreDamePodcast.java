/*
 * Podcast link for the Radio Notre Dame download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * RadioNotreDamePodcast
 */
public final class RadioNotreDamePodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public RadioNotreDamePodcast() {
        super(DownloadType.RADIONOTREDAME.code);
    }
}
