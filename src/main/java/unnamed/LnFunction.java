package unnamed;

/**
 * Calculator function ln(x): natural logarithm.
 */
public final class LnFunction extends Function {

	public LnFunction() {
		super("ln", "logarithme népérien, ex : ln(e)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		if (x <= 0.0D) {
			throw new CalculationException(getName(), x);
		}
		return Math.log(x);
	}
}
