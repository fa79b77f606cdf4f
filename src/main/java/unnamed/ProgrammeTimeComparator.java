/*
 * Orders TvEntry objects by start time, earliest first. Equal starts compare as 0, so
 * Collections.sort keeps their list order. The guide passed to the constructor is not read.
 */
package unnamed;

import java.util.Comparator;

import org.joda.time.DateTime;

/**
 * Pour comparer les pgm télé
**/
public final class ProgrammeTimeComparator implements Comparator {        
	public ProgrammeTimeComparator(ProgrammeGuide guide) {
    }        

    @Override
    public final int compare(final Object o1, final Object o2) {
		// Any object that is not a TvEntry makes the cast throw ClassCastException.
		DateTime dt1 = ((TvEntry)o1).start;
		DateTime dt2 = ((TvEntry)o2).start;
		if (dt1.isBefore(dt2)) {
			return -1;                        
		}
		if (dt1.isAfter(dt2)) {
			return 1;                        
		}                                        
		return 0;
    }         
}
