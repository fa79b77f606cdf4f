/*
 * Podcast player for the RCF download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * RcfFeed
 */
public final class RcfFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public RcfFeed(String feed) {
        super(feed, DownloadType.RCF);
    }
}
