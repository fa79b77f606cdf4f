/*
 * Registers REPORTERRE with one feed, the SPIP backend page, given as a label followed by its URL
 * for the superclass.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for REPORTERRE
 * 
 *
 */
public final class ReporterreSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static String[] feeds =  {
			"Actu", "https://reporterre.net/spip.php?page=backend-simple",
	};
	
	public ReporterreSource() {
		super (Publication.REPORTERRE, feeds);
	}
}
