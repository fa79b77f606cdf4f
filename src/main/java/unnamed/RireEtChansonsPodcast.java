/*
 * Podcast link for the Rire et Chansons download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * RireEtChansonsPodcast
 */
public final class RireEtChansonsPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public RireEtChansonsPodcast() {
        super(DownloadType.RIREETCHANSONS.code);
    }
}
