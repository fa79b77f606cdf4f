package unnamed;

/**
 * Calculator operator +: addition.
 */
public final class MathFunctionP extends Function {

	public MathFunctionP() {
		super("+", "addition, ex : 2+3");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return x + y;
	}
}
