package unnamed;

/**
 * Calculator function abs(x): absolute value.
 */
public final class MathFunctionB extends Function {

	private MathFunctionB() {
		super("abs", "valeur absolue, ex : abs(-2)");
	}

	public static MathFunctionB create() {
		return new MathFunctionB();
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return Math.abs(x);
	}
}
