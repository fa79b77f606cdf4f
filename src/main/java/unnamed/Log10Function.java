package unnamed;

/**
 * Calculator function log(x): base-10 logarithm.
 */
public final class Log10Function extends Function {

	public Log10Function() {
		super("log", "logarithme décimal, ex : log(100)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		if (x <= 0.0D) {
			throw new CalculationException(getName(), x);
		}
		return Math.log10(x);
	}
}
