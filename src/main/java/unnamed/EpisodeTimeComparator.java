/*
 * Orders episodes by their formatted time text, e.g. "07h05" before "17h30"; because both parts
 * are zero padded, this is time-of-day order. The client argument is not kept.
 */
package unnamed;

import java.util.Comparator;

public final class EpisodeTimeComparator
implements Comparator {
    public EpisodeTimeComparator(RadioFranceClient client) {
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        final Episode e1 = (Episode) obj1;
        final Episode e2 = (Episode) obj2;
        return e1.formattedTime().compareTo(e2.formattedTime());
    }
}
