/*
 * Podcast player for the Nostalgie download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * NostalgieFeed
 */
public final class NostalgieFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public NostalgieFeed(String feed) {
        super(feed, DownloadType.NOSTALGIE);
    }
}
