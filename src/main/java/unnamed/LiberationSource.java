/*
 * Registers LIBERATION with six labelled RSS feeds, passed as a flat label/URL array to the
 * superclass.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for LIBERATION
 * 
 *
 */
public final class LiberationSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Section feeds are addressed by number, for example Economie at '/rss/13/' and Sport at
	 * '/rss/14/'.
	 */
	private static String[] feeds =  {
			"A la une", "https://rss.liberation.fr/rss/latest/",
			"Economie", "https://rss.liberation.fr/rss/13/",
			"Monde", "https://rss.liberation.fr/rss/10/",
			"Politique", "https://rss.liberation.fr/rss/11/",
			"Société", "https://rss.liberation.fr/rss/12/",
			"Sport", "https://rss.liberation.fr/rss/14/"
	};
	
	public LiberationSource() {
		super (Publication.LIBERATION, feeds);
	}
}
