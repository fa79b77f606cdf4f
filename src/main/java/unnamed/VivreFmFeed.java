/*
 * Podcast player for the Vivre FM download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * VivreFmFeed
 */
public final class VivreFmFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public VivreFmFeed(String feed) {
        super(feed, DownloadType.VIVREFM);
    }
}
