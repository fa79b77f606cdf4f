/*
 * Any node of a parsed expression that yields a double or throws CalculationException.
 */
package unnamed;

public interface Evaluable {

   double evaluate() throws CalculationException;
}
