/*
 * Registers MARIECLAIRE with nine labelled RSS feeds, each addressed by a numeric id under
 * '/rss/article/' and passed to the superclass.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for MARIECLAIRE
 * 
 */
public final class MarieClaireSource extends NewsSource implements Serializable {
	/**
	 * The ids are not contiguous: 20003, 20005 to 20009, 20013 and 20016 are not listed, so each
	 * id must be copied exactly.
	 */
	private static String[] feeds =  {
				"Actu", "https://www.marieclaire.fr/rss/article/20001",
				"Amour et sexo", "https://www.marieclaire.fr/rss/article/20002",
				"Beauté", "https://www.marieclaire.fr/rss/article/20004",
				"Bien être", "https://www.marieclaire.fr/rss/article/20010",
				"Mariage", "https://www.marieclaire.fr/rss/article/20011",
				"Mode", "https://www.marieclaire.fr/rss/article/20012",
				"Société", "https://www.marieclaire.fr/rss/article/20014",
				"Stars", "https://www.marieclaire.fr/rss/article/20015",
				"Couple", "https://www.marieclaire.fr/rss/article/20017"
		};
	
	private static final long serialVersionUID = 1L;
	public MarieClaireSource() {
		super (Publication.MARIECLAIRE, feeds);
	}
}
