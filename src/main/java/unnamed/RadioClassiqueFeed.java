/*
 * Podcast player for the Radio Classique download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * RadioClassiqueFeed
 */
public final class RadioClassiqueFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public RadioClassiqueFeed(String feed) {
        super(feed, DownloadType.RADIOCLASSIQUE);
    }
}
