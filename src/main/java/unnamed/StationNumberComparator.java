package unnamed;

import java.util.Comparator;

/**
 * Orders records by line read as an integer.
 */
final class StationNumberComparator implements Comparator {
   private StationNumberComparator(StationFileLoader loader) {
   }

   @Override
   public final int compare(Object first, Object second) {
      StopRecord firstRecord = (StopRecord)first;
      StopRecord secondRecord = (StopRecord)second;

      int firstNumber;
      int secondNumber;
      // A value that is not an integer counts as 0. Records with the same number compare equal and keep
      // their input order, since Collections.sort is stable.
      try {
         firstNumber = Integer.parseInt(firstRecord.line);
      } catch (NumberFormatException e) {
         firstNumber = 0;
      }
      try {
         secondNumber = Integer.parseInt(secondRecord.line);
      } catch (NumberFormatException e) {
         secondNumber = 0;
      }

      if(firstNumber < secondNumber) {
         return -1;
      } else if(firstNumber > secondNumber) {
         return 1;
      } else {
         return 0;
      }
   }

    /**
     * The byte argument only selects this constructor.
     */
    StationNumberComparator(StationFileLoader loader, byte unused) {
      this(loader);
   }
}
