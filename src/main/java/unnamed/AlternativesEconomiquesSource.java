/*
 * Registers ALTERNATIVESECONOMIQUE with one feed, given as a label followed by its URL and passed
 * unchanged to the superclass constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for ALTERNATIVESECONOMIQUE
 * 
 *
 */
public final class AlternativesEconomiquesSource extends NewsSource implements Serializable {
private static final long serialVersionUID = 1L;
	
	private static String[] feeds =  {
			"Actu", "https://www.alternatives-economiques.fr/rss.xml",
	};
	
	public AlternativesEconomiquesSource() {
		super (Publication.ALTERNATIVESECONOMIQUE, feeds);
	}
}
