/*
 * Podcast link for the Nostalgie download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * NostalgiePodcast
 */
public final class NostalgiePodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public NostalgiePodcast() {
        super(DownloadType.NOSTALGIE.code);
    }
}
