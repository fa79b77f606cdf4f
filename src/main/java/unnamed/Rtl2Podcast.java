/*
 * Podcast link for the RTL2 download type, passing its code to PodcastLink.
 */
package unnamed;

import java.io.Serializable;

/**
 * Rtl2Podcast
 */
public final class Rtl2Podcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public Rtl2Podcast() {
        super(DownloadType.RTL2.code);
    }
}
