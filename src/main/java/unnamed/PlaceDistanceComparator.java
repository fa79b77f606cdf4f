/*
 * Orders PlaceEntry values by ascending distance in metres, so the nearest places sort first.
 */
package unnamed;

import java.util.Comparator;

final class PlaceDistanceComparator implements Comparator<Object> {
	@Override
	public int compare(Object a, Object b) {
		final int x = ((PlaceEntry) a).distanceMeters;
		final int y = ((PlaceEntry) b).distanceMeters;
		if (x < y)
			return -1;
		else if (x > y)
			return 1;
		return 0;
	}
}
