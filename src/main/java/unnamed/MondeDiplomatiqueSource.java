/*
 * Registers the monde-diplomatique.fr RSS feed under the LEMONDEDIPLOMATIQUE publication, as a
 * single label/URL pair handed to the superclass.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for MondeDiplomatique Magazine
 * 
 *
 */
public final class MondeDiplomatiqueSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static String[] feeds =  {
			"Actu", "https://www.monde-diplomatique.fr/rss/",
	};
	
	public MondeDiplomatiqueSource() {
		super (Publication.LEMONDEDIPLOMATIQUE, feeds);
	}
}
