package unnamed;

import java.util.Comparator;

/**
 * Orders records by stopType read as an integer.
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
      // If either value is not an integer, both count as 0. The pair then compares equal and keeps
      // its input order, since Collections.sort is stable.
      try {
         firstNumber = Integer.parseInt(firstRecord.stopType);
         secondNumber = Integer.parseInt(secondRecord.stopType);
      } catch (NumberFormatException e) {
         firstNumber = 0;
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
