package unnamed;

/**
 * Calculator function abs(x): absolute value.
 */
public final class AbsFunction extends Function {

	private AbsFunction() {
		super("abs", "valeur absolue, ex : abs(-2)");
	}

	public static AbsFunction create() {
		return new AbsFunction();
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return Math.abs(x);
	}
}
