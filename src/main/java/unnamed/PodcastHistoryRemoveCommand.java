/*
 * Deletes the podcast whose id is the encoded first parameter from the saved list, then renders
 * the remaining list through the parent command.
 */
package unnamed;

import java.util.List;

public final class PodcastHistoryRemoveCommand extends PodcastHistoryCommand {
    private static final long serialVersionUID = 1L;

    public PodcastHistoryRemoveCommand() {
        this.query.index = 1;
    }

    @Override
    public final String transform(final String request) {
        final PodcastFeed feed = new PodcastFeed(getHost());
        final List load = feed.load();

        final String podId = PageFetcher.urlTools.encode(this.params[0]);
        feed.delete(podId, load);
        return super.transform(request);
    }
}
