/*
 * Podcast player for the CNews TV download type that returns an empty CacheEntry from
 * createOptions and reports usesXml as false.
 */
package unnamed;

import java.io.Serializable;

/**
 * TvCNewsFeed
 */
public final class TvCNewsFeed extends PodcastPlayer implements Serializable{
    private static final long serialVersionUID = 1L;

    public TvCNewsFeed(String feed) {
        super(feed, DownloadType.TVCNEWS);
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
