/*
 * Registers TELERAMA with one front-page RSS feed, given as a label followed by its URL, for the
 * superclass constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for TELERAMA
 * 
 *
 */
public final class TeleramaSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static String[] feeds =  {
			"A la une", "https://www.telerama.fr/rss/une.xml",
	};
	
	public TeleramaSource() {
		super (Publication.TELERAMA, feeds);
	}
}
