/*
 * Registers SCIENCEAVENIR with NewsSource using six section feeds in a flat array that alternates
 * a label and its RSS URL.
 */
package unnamed;

import java.io.Serializable;

public final class ScienceEtAvenirFeeds extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels sit at even indices, for example "Santé" at 2 with its URL at 3.
	 */
	private static String[] feeds = { "Espace", "https://www.sciencesetavenir.fr/espace/rss.xml", "Santé",
			"https://www.sciencesetavenir.fr/sante/rss.xml", "Nutrition",
			"https://www.sciencesetavenir.fr/nutrition/rss.xml", "Nature",
			"https://www.sciencesetavenir.fr/nature/rss.xml", "Animaux", "https://www.sciencesetavenir.fr/animaux/rss.xml",
			"High-tech", "https://www.sciencesetavenir.fr/high-tech/rss.xml" };

	public ScienceEtAvenirFeeds() {
		super(Publication.SCIENCEAVENIR, feeds);
	}
}
