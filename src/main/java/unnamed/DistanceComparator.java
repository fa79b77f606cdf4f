/*
 * Orders PlaceDistance objects by ascending distance for Collections.sort in listNearby. Any other
 * argument type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

final class DistanceComparator implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		int v0 = ((PlaceDistance) arg0).distance;
		int v1 = ((PlaceDistance) arg1).distance;

		if (v0 < v1) {
			return -1;
		} else {
			if (v0 > v1) {
				return 1;
			} else {
				return 0;
			}
		}
	}
}
