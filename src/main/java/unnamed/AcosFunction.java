package unnamed;

/**
 * Calculator function acos(x): arc cosine in radians.
 */
public final class AcosFunction extends Function {

	public AcosFunction() {
		super("acos", "arc cosinus, en radians, ex : acos(0)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		if (x < -1.0D || x > 1.0D) {
			throw new CalculationException(getName(), x);
		}
		return Math.acos(x);
	}
}
