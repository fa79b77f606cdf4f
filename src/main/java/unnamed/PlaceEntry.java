/*
 * One found place: its name, vicinity and coordinates as text from the response, plus its distance
 * from the search point in whole metres.
 */
package unnamed;

import java.io.Serializable;

public final class PlaceEntry implements Serializable {
	private static final long serialVersionUID = 1L;

	String name = "";
	String vicinity = "";
	String lat = "";
	String lng = "";
	int distanceMeters = 0;

	public PlaceEntry(String name, String vicinity, String lat, String lng, int distance) {
		this.name = name;
		this.vicinity = vicinity;
		this.lat = lat;
		this.lng = lng;
		this.distanceMeters = distance;
	}

}
