/*
 * Podcast player for the NRJ download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * NrjFeed
 */
public final class NrjFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public NrjFeed(String feed) {
        super(feed, DownloadType.NRJ);
    }
}
