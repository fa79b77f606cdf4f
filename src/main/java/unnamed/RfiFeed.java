/*
 * Podcast player for the RFI download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * RfiFeed
 */
public final class RfiFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public RfiFeed(String feed) {
        super(feed, DownloadType.RFI);
    }
}
