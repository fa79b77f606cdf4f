package unnamed;

/**
 * Calculator operator -: subtraction.
 */
public final class SubtractOperator extends Function {

	public SubtractOperator() {
		super("-", "soustraction, ex : 5-3");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return x - y;
	}
}
