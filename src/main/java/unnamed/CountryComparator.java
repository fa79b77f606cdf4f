/*
 * Orders Country objects by their name field using String.compareTo, which is case-sensitive and
 * ranks accented initials such as "É" after "Z".
 */
package unnamed;

import java.util.Comparator;

/**
 * Compare two Countries in alphabetical order
 */
public final class CountryComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {

        Country c1 = (Country) o1;
        Country c2 = (Country) o2;

        return c1.name.compareTo(c2.name);
    }

}
