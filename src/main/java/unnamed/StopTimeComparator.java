package unnamed;

import java.util.Comparator;

/** <p>
 * 
 * StopTimeComparator trie les horaires selon leurs étiquettes
 * </p>
 */
final class StopTimeComparator implements Comparator {
    @Override
    public final int compare(Object object1, Object object2) {
        StopTime first = (StopTime) object1;
        StopTime second = (StopTime) object2;
        // The fields are joined with no separator, so tripId "1" with stopId "23" ties with "12"
        // and "3" at the same time.
        String firstLabel = first.tripId + first.stopId + first.time;
        String secondLabel = second.tripId + second.stopId + second.time;
        return firstLabel.compareTo(secondLabel);
    }
}
