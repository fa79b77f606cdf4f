package unnamed;

/**
 * Calculator function exp(x): e to the power x.
 */
public final class ExpFunction extends Function {

	public ExpFunction() {
		super("exp", "exponentielle, ex : exp(1)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return Math.exp(x);
	}
}
