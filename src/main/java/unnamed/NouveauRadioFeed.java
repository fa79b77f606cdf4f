/*
 * Podcast player for the Nouveau Radio download type; unlike the other feeds here, it passes an
 * extra false flag.
 */
package unnamed;

import java.io.Serializable;

/**
 * NouveauRadioFeed
 */
public final class NouveauRadioFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public NouveauRadioFeed(String feed) {
        super(feed, DownloadType.NOUVEAURADIO, false);
    }
}
