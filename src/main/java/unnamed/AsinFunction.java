package unnamed;

/**
 * Calculator function asin(x): arc sine in radians.
 */
public final class AsinFunction extends Function {

	public AsinFunction() {
		super("asin", "arc sinus, en radians, ex : asin(1)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		if (x < -1.0D || x > 1.0D) {
			throw new CalculationException(getName(), x);
		}
		return Math.asin(x);
	}
}
