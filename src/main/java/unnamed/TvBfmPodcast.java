/*
 * Podcast link for BFM TV that takes a feed and targets the BFM TV code with "d" appended.
 */
package unnamed;

import java.io.Serializable;

/**
 * TvBfmPodcast
 */
public final class TvBfmPodcast extends PodcastLink implements Serializable{
    private static final long serialVersionUID = 1L;

    public TvBfmPodcast(String feed) {
        super(feed, DownloadType.TVBFM.code+"d");
    }
}
