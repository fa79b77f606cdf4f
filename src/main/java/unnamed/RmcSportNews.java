package unnamed;

import java.io.Serializable;

/**
 * actualités du site de sport RmcSport
 */
public final class RmcSportNews extends NewsSource implements Serializable {
	private static final long serialVersionUID = 1L; //boiler plate

	public RmcSportNews() {
		// All behaviour comes from NewsSource, set up with the RMCSPORT entry.
		super(Publication.RMCSPORT);
	}

}
