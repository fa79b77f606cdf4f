package unnamed;

import java.io.Serializable;

/**
 * Episodes of a podcast of the user's list (HISTORIQUE_PODCAST_DETAIL): the feed given as argument.
 */
public final class PodcastHistoryPage extends PodcastPlayer implements Serializable {
	private static final long serialVersionUID = 1L;

	public PodcastHistoryPage(String host) {
		super(host);
		pageInfo.code = DownloadType.HISTORIQUE_PODCAST_DETAIL.code;
		pageInfo.category = DownloadType.PCUSERLISTLIST_DETAIL.code;
		query.setUrl("%1");
	}
}
