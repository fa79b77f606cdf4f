/*
 * Podcast player for the France Info download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * FranceInfoFeed
 */
public final class FranceInfoFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public FranceInfoFeed(String feed) {
        super(feed, DownloadType.FRANCEINFO);
    }
}
