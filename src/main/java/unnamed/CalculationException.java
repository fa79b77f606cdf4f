/*
 * Checked error for failed calculations, whose message is built from a function name plus either
 * an error text or the argument that could not be computed.
 */
package unnamed;

public final class CalculationException extends Exception {

   private static final long serialVersionUID = 1L;

   public CalculationException() {
   }

   public CalculationException(String message) {
      super(message);
   }

   public CalculationException(String aFunction, String what_error) {
      // Joins the two parts with no separator, so any spacing must already be in the arguments.
      super(aFunction + what_error);
   }

   public CalculationException(String aFunction, double amount) {
      // For name "sqrt" and amount -1 the message reads "Erreur : calcul impossible sqrt(-1.0)".
      super((new StringBuffer("Erreur : calcul impossible ")).append(aFunction).append("(").append(Double.toString(amount)).append(")").toString());
   }
}
