/*
 * Podcast link for the Sud Radio download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * SudRadioPodcast
 */
public final class SudRadioPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public SudRadioPodcast() {
        super(DownloadType.SUDRADIO.code);
    }
}
