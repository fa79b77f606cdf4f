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
        // The fields are compared one at a time, so ids of different lengths cannot tie.
        int result = String.valueOf(first.tripId).compareTo(String.valueOf(second.tripId));
        if (result != 0) {
            return result;
        }
        result = String.valueOf(first.stopId).compareTo(String.valueOf(second.stopId));
        if (result != 0) {
            return result;
        }
        return String.valueOf(first.time).compareTo(String.valueOf(second.time));
    }
}
