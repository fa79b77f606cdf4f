/*
 * Registers one AFP feed as a label/URL pair, "Actu" followed by the francetvinfo RSS address, and
 * passes it to NewsSource.
 */
package unnamed;

import java.io.Serializable;

/**
 * afp/francetvinfo
 *
 */
public final class AfpRssFeed extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	private static String[] feedInfo = {"Actu", "https://www.francetvinfo.fr/journaliste/francetv-info-avec-afp.rss"};

	public AfpRssFeed () {

		super(Publication.AFP, feedInfo);
	}

}
