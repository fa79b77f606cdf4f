package unnamed;

/**
 * Le profil de la balise
 * 
 */
public final class TagRecord {
	
	String stationName = "";
	String lineCode = "";
	int order = -1;
	String address = "";
	String gpsPosition = "";

	/**
	 * Constructeur
	 * 
	 * @param values			Le vecteur du dataset
	 */
	public TagRecord( String[] values ) {
		this.stationName = values[0];
		this.lineCode = values[1];
		try {
			// A non-numeric order leaves -1. values needs at least five entries, otherwise the
			// constructor throws.
			this.order = Integer.valueOf( values[2] ).intValue();
		} catch (NumberFormatException err) {
			this.order = -1;
		}
		this.address = values[3];
		this.gpsPosition = values[4];
	}

}
