package unnamed;

/**
 * Calculator function atan(x): arc tangent in radians.
 */
public final class AtanFunction extends Function {

	public AtanFunction() {
		super("atan", "arc tangente, en radians, ex : atan(1)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return Math.atan(x);
	}
}
