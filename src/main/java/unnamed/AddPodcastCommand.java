/*
 * Adds a podcast to the host's saved podcast list from two request parameters, the label in
 * params[0] and the id in params[1], and returns a confirmation or a refusal text. No XML source
 * is read, so fetching only sets a placeholder, and the page is never refreshable or an article.
 */
package unnamed;

import java.text.MessageFormat;

public final class AddPodcastCommand extends AbstractNoXmlSource {
    private static final long serialVersionUID = 1L;

    public AddPodcastCommand() {
        super(ActionCode.ADD_PODCAST.code,
			  ActionCode.ADD_PODCAST.title);
        this.query.index = 2;
    }

    @Override
    public final String transform(final String request) {
        final PodcastFeed feed = new PodcastFeed(getHost());
        // The id is decoded and then encoded again, so feed.add always receives it in encoded
        // form.
        final String decode = PageFetcher.urlTools.decode2(this.params[1]);
        final String podId = PageFetcher.urlTools.encode(decode);
        final String podLabel = PageFetcher.urlTools.decode2(this.params[0]);
        // A '+' in the label becomes a space both in the stored label and in the message. A false
        // return from add means no more podcasts can be added and gives the refusal paragraph.
        final boolean add = feed.add(podId, podLabel.replace("+", " "));
        if (! add) {
            return "<p>Vous ne pouvez plus ajouter de podcast</p>";
        }
        String s2 = MessageFormat.format(getMessage("bookmark.add"), podLabel.replace("+", " "));
        // The Enter hint is added only in access mode, and keepsMarkup returns false in that same
        // mode.
        if (this.isAccessMode()) s2 += "\nFaites Entrer pour revenir \u00e0 la liste";
        return s2;
    }

    @Override
    public final void fetchPage() {
        checkStats();
        final String pageBuffer = "***** no xml is needed *****";
        this.setContent(pageBuffer);
    }

    @Override
    public final boolean isRefreshable() {
        return false;
    }

    @Override
    public final boolean isArticle() {
        return false;
    }

    @Override
    public final boolean keepsMarkup() {
        return ! this.isAccessMode();
    }
}
