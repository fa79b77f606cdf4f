/*
 * Orders Departure objects by ascending rank and returns -1, 0 or 1; equal ranks compare as equal,
 * and the constructor arguments are ignored.
 */
package unnamed;

import java.util.Comparator;

public final class UicStationComparator implements Comparator {
    public UicStationComparator(SncfBoardProvider provider) {
    }

    @Override
    public final int compare(Object first, Object second) {
        int firstRank = ((Departure)first).rank;
        int secondRank = ((Departure)second).rank;
        if (firstRank < secondRank) {
            return -1;
        } else if (firstRank > secondRank) {
            return 1;
        } else {
            return 0;
        }
    }

    public UicStationComparator(SncfBoardProvider provider, byte unused) {
        this(provider);
    }
}
