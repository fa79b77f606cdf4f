/*
 * Registers ELLE with six RSS feeds, each given as a section label followed by its feed URL. The
 * whole array goes unchanged to the superclass constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for Le ELLE
 * 
 *
 */
public final class ElleSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every entry here is a label followed by a URL, so a new section must be added as two strings
	 * together.
	 */
	private static String[] feeds =  {
			"actualités", "https://cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxToutELLEfr.xml",
			"Mode, shopping, conseils, looks tendance", "https://cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxMode.xml",
			"Beauté", "https://cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxBeaute.xml",
			"People", "https://cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxPeople.xml",
			"Culture, ciné, livres, divertissement", "https://cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxCulture.xml",
			"Psycho et sexo", "https://cdn-elle.ladmedia.fr/var/plain_site/storage/flux_rss/fluxPsychoSexo.xml",
	};
	
	public ElleSource() {
		super (Publication.ELLE, feeds);
	}
}
