/*
 * Podcast player for the RMC download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * RmcFeed
 */
public final class RmcFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public RmcFeed(String feed) {
        super(feed, DownloadType.RMC);
    }
}
