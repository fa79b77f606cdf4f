/*
 * Podcast player for the Rire et Chansons download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * RireEtChansonsFeed
 */
public final class RireEtChansonsFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public RireEtChansonsFeed(String feed) {
        super(feed, DownloadType.RIREETCHANSONS);
    }
}
