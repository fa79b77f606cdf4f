package unnamed;

import java.io.Serializable;

/**
 * News Source for Le Point
 * 
 *
 */
public final class LePointSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Labels need not match the URL path: 'International' maps to 'monde' and 'Tech, Net' to
	 * 'high-tech-internet'.
	 */
	private static String[] feeds =  {
			"Actualités", "https://www.lepoint.fr/rss.xml",
			"Politique", "https://www.lepoint.fr/politique/rss.xml",
			"International", "https://www.lepoint.fr/monde/rss.xml",
			"Société", "https://www.lepoint.fr/societe/rss.xml",
			"Sports", "https://www.lepoint.fr/sport/rss.xml",
			"Média", "https://www.lepoint.fr/medias/rss.xml",
			"Science", "https://www.lepoint.fr/science/rss.xml",
			"Economie", "https://www.lepoint.fr/economie/rss.xml",
			"Tech, Net", "https://www.lepoint.fr/high-tech-internet/rss.xml",
			"Santé", "https://www.lepoint.fr/sante/rss.xml",
			"Culture", "https://www.lepoint.fr/culture/rss.xml",
			"Musique", "https://www.lepoint.fr/musique/rss.xml",
	};
	
	public LePointSource() {
		super (Publication.LEPOINT, feeds);
	}
}
