package unnamed;

/**
 * Calculator operator -: subtraction.
 */
public final class MathFunctionS extends Function {

	public MathFunctionS() {
		super("-", "soustraction, ex : 5-3");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return x - y;
	}
}
