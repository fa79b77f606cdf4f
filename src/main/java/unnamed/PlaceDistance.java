/*
 * Holds one place name with its distance in whole metres, ordered by DistanceComparator.
 */
package unnamed;

public final class PlaceDistance {

	String name = "";
	int distance = 0;

	public PlaceDistance(String name, int distance) {
		super();
		this.name = name;
		this.distance = distance;
	}

}
