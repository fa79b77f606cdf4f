/*
 * Orders StopRecord objects by ascending distance and returns 0 for equal distances, so a stable
 * sort keeps their input order.
 */
package unnamed;

import java.util.Comparator;

/** <p>
 * 
 * Tri trace selon rang
 * </p>
 */
final class RankComparator implements Comparator {
    @Override
    public final int compare(Object object1, Object object2) {
        StopRecord p1 = (StopRecord) object1;
        StopRecord p2 = (StopRecord) object2;
        if (p1.distance < p2.distance)
            return -1;
        if (p1.distance > p2.distance)
            return 1;
        return 0;
    }
}
