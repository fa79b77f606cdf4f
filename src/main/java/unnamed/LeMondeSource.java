package unnamed;

import java.io.Serializable;

/**
 * Registers LEMONDE with thirteen labelled RSS feeds, from the front page through topical
 * sections. They are passed as one flat label/URL array to the superclass.
 */
public final class LeMondeSource extends NewsSource implements Serializable {
private static final long serialVersionUID = 1L;
	
	/**
	 * The 'Actu' feed sits under the m-actu path and the front page uses une.xml. All the other
	 * sections follow the '/<section>/rss_full.xml' pattern.
	 */
	private static String[] feeds =  {
			"A la une", "https://www.lemonde.fr/rss/une.xml",
			"Actu", "https://www.lemonde.fr/m-actu/rss_full.xml",
			"International", "https://www.lemonde.fr/international/rss_full.xml",
			"Afrique", "https://www.lemonde.fr/afrique/rss_full.xml",
			"Amérique", "https://www.lemonde.fr/ameriques/rss_full.xml",
			"Culture", "https://www.lemonde.fr/culture/rss_full.xml",
			"Economie", "https://www.lemonde.fr/economie/rss_full.xml",
			"Politique", "https://www.lemonde.fr/politique/rss_full.xml",
			"Santé", "https://www.lemonde.fr/sante/rss_full.xml",
			"Sciences", "https://www.lemonde.fr/sciences/rss_full.xml",
			"Société", "https://www.lemonde.fr/societe/rss_full.xml",
			"Sport", "https://www.lemonde.fr/sport/rss_full.xml",
			"Technologie", "https://www.lemonde.fr/technologies/rss_full.xml"
	};
	
	public LeMondeSource() {
		super (Publication.LEMONDE, feeds);
	}
}
