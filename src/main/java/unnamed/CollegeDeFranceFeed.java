/*
 * Podcast player for the Collège de France download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * CollegeDeFranceFeed
 */
public final class CollegeDeFranceFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public CollegeDeFranceFeed(String feed) {
        super(feed, DownloadType.COLLEGEDEFRANCE);
    }
}
