/*
 * Podcast player for the RFM download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * RfmFeed
 */
public final class RfmFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public RfmFeed(String feed) {
        super(feed, DownloadType.RFM);
    }
}
