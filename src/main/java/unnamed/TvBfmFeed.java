/*
 * Podcast player for the BFM TV download type that returns an empty CacheEntry from createOptions
 * and reports usesXml as false.
 */
package unnamed;

import java.io.Serializable;

/**
 * TvBfmFeed
 */
public final class TvBfmFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public TvBfmFeed(String feed) {
        super(feed, DownloadType.TVBFM);
    }

    @Override
    public final CacheEntry createOptions() {
        return new CacheEntry();
    }

    @Override
    public final boolean usesXml() {
        return false;
    }
}
