/*
 * Podcast player for the France Musique download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * FranceMusiqueFeed
 */
public final class FranceMusiqueFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public FranceMusiqueFeed(String feed) {
        super(feed, DownloadType.FRANCEMUSIQUE);
    }
}
