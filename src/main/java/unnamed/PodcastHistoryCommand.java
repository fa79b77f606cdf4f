/*
 * Lists the saved podcasts, grouped according to the current mode and reordered when two
 * parameters are given. Outside mobile mode each podcast becomes a plain labelled item; in mobile
 * mode it becomes an organize item. The text returned is a not-found message or a count message.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class PodcastHistoryCommand extends SimpleListPage implements Serializable {
    private static final long serialVersionUID = 1L;

    public PodcastHistoryCommand() {
        super(DownloadType.HISTORIQUE_PODCAST.code,
		      DownloadType.HISTORIQUE_PODCAST_DETAIL.code,
			  DownloadType.HISTORIQUE_PODCAST.title);
        this.query.index = 0;
    }

    @Override
    public String transform(final String podquery) {
        final PodcastFeed feed = new PodcastFeed(getHost());
        List list = feed.listGrouped(mode);

        int size = list.size();
        if (this.params.length == 2) {
            list = feed.organize(this.params[0], this.params[1], list);
            size = list.size();
        }
        for (int i = 0; i < list.size(); ++i) {
            // Here tag holds the link and id the title, the reverse of the finance and stop lists;
            // category holds the description.
            final String href = ((ListItem)list.get(i)).tag;
            final String titcg = ((ListItem) list.get(i)).id;
            final String desc = ((ListItem) list.get(i)).category;
            if (! isMobileMode())  this.addLabeledItem(href, titcg, "", desc);
            else {
                // In mobile mode the description is the key and the URL-encoded title is the item
                // id.
                this.addOrganizeItem(desc,
				                     PageFetcher.urlTools.encode(titcg),
                                     href,
                                     DownloadType.HISTORIQUE_PODCAST.code,
                                     titcg); 
			}
        }
        // An empty list clears resultText here, where the other history pages clear sourceUrl.
        if (size == 0) {
            resultState.resultText = null;
            return getMessage("historique.notfound");
        }
        else {
            return formatCountMessage("msg.list.historique", size);
        }
    }
}
