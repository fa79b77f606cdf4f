package unnamed;

/**
 * Calculator operator *: multiplication.
 */
public final class MultiplyOperator extends Function {

	public MultiplyOperator() {
		super("*", "multiplication, ex : 2*3");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return x * y;
	}
}
