/*
 * Podcast player for the RTL download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * RtlFeed
 */
public final class RtlFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public RtlFeed(String feed) {
        super(feed, DownloadType.RTL);
    }
}
