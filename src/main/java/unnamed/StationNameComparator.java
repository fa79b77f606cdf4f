/*
 * Orders StopRecord objects by getName() in natural String order, which is case-sensitive; both
 * constructor arguments are ignored.
 */
package unnamed;

import java.util.Comparator;

final class StationNameComparator implements Comparator {
   private StationNameComparator(StationFileLoader loader) {
   }

   @Override
   public final int compare(Object first, Object second) {
      StopRecord firstRecord = (StopRecord)first;
      StopRecord secondRecord = (StopRecord)second;
      return firstRecord.getName().compareTo(secondRecord.getName());
   }

    StationNameComparator(StationFileLoader loader, byte unused) {
      this(loader);
   }
}
