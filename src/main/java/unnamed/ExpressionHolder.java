/*
 * Wraps a parsed expression tree; Calculator reads the package-private field to evaluate it.
 */
package unnamed;

public final class ExpressionHolder {

   Evaluable expression;

   public ExpressionHolder(Evaluable expression) {
      this.expression = expression;
   }
}
