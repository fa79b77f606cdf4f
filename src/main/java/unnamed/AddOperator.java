package unnamed;

/**
 * Calculator operator +: addition.
 */
public final class AddOperator extends Function {

	public AddOperator() {
		super("+", "addition, ex : 2+3");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return x + y;
	}
}
