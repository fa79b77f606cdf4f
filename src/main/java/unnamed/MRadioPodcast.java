/*
 * Podcast link for the MRadio download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * MRadioPodcast
 */
public final class MRadioPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public MRadioPodcast() {
        super(DownloadType.MRADIO.code);
    }
}
