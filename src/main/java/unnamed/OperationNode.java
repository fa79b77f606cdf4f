/*
 * Node of an expression tree that applies a Function to one or two child expressions, evaluating
 * the children before the function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OperationNode implements Evaluable {

   private Function operator;
   private List operands;

   public OperationNode(Function operator, Evaluable operand) {
      // Capacity 2 fits both shapes, and this class never adds more than two operands.
      this.operands = new ArrayList(2);
      this.operator = operator;
      this.operands.add(operand);
   }

   public OperationNode(Function operator, Evaluable operand1, Evaluable operand2) {
      this.operands = new ArrayList(2);
      this.operator = operator;
      this.operands.add(operand1);
      this.operands.add(operand2);
   }

   @Override
   public final double evaluate() throws CalculationException {
      // Binary nodes call apply(left, right), with left evaluated first. Unary nodes pass 0.0 as
      // the second argument, so apply always receives two values. Errors from the children
      // propagate before apply runs.
      return this.operands.size() == 2?this.operator.apply(((Evaluable)this.operands.get(0)).evaluate(), ((Evaluable)this.operands.get(1)).evaluate()):this.operator.apply(((Evaluable)this.operands.get(0)).evaluate(), 0.0D);
   }
}
