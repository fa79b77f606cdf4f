/*
 * Evaluates a text expression and returns its result as a French-formatted string, or prints the
 * registered operators and functions when the input is "?". The text goes through Parser to an
 * Evaluable tree wrapped in ExpressionHolder, and the double from its evaluate is formatted here.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class Calculator {

   public final String evaluate(String amount) {
      // Trimming and lowercasing happen before the "?" check, so " ? " also prints the help; a
      // null input throws NullPointerException.
      if((amount = amount.trim().toLowerCase()).equals("?")) {
         ArrayList all = new ArrayList();
         Iterator it = FunctionRegistry.getInstance().getSpecialFunctions().iterator();

         Function function;
         while(it.hasNext()) {
            function = (Function)it.next();
            all.add(function);
         }

         // Operators are printed before ordinary functions, and each group comes out in name order
         // from the registry's sorted maps.
         it = FunctionRegistry.getInstance().getFunctions().iterator();

         while(it.hasNext()) {
            function = (Function)it.next();
            all.add(function);
         }

         for(int i = 0; i < all.size(); ++i) {
            function = (Function)all.get(i);
            System.out.println(function.getName() + " : " + function.getDescription());
         }

         // Help goes to standard output only, so the caller gets an empty string back.
         return "";
      } else {
         double result;
         try {
            String aFunction = amount.replace(" ", "");
            // Spaces are removed first, then commas become dots, so a French decimal such as "2,5"
            // reaches the parser as "2.5".
            String what_error = aFunction.replace(",", ".");
            ExpressionHolder eh = new ExpressionHolder((new Parser()).parse(what_error));
            result = eh.expression.evaluate();
         } catch (CalculationException e) {
            System.out.println("exception");
            e.printStackTrace();
            // Only CalculationException is caught, and its message is returned in place of a
            // number.
            return e.getMessage();
         }

         DecimalFormat aNumberFormat = new DecimalFormat("#0.000", new DecimalFormatSymbols(Locale.FRENCH));
         String aAmount = aNumberFormat.format(result);
         // Whole results lose their decimals: 3 formats as "3,000" and becomes "3", while 2.5
         // stays "2,500".
         int aIndex = aAmount.indexOf(",000");
         if(aIndex != -1) {
            aAmount = aAmount.substring(0, aIndex);
         }

         return aAmount;
      }
   }
}
