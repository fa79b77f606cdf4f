/*
 * Podcast player for the France Inter download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * FranceInterFeed
 */
public final class FranceInterFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;


    public FranceInterFeed(String feed) {
        super(feed, DownloadType.FRANCEINTER);
    }

}
