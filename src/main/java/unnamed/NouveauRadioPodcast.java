/*
 * Podcast link for the Nouveau Radio download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * NouveauRadioPodcast
 */
public final class NouveauRadioPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public NouveauRadioPodcast() {
        super(DownloadType.NOUVEAURADIO.code);
    }
}
