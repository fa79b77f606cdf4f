/*
 * Podcast player for the MRadio download type, running entirely on PodcastPlayer.
 */
package unnamed;

import java.io.Serializable;

/**
 * MRadioFeed
 */
public final class MRadioFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public MRadioFeed(String feed) {
        super(feed, DownloadType.MRADIO);
    }
}
