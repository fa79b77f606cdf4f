/*
 * Podcast player for the RTL2 download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * Rtl2Feed
 */
public final class Rtl2Feed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public Rtl2Feed(String feed) {
        super(feed, DownloadType.RTL2);
    }
}
