package unnamed;

/**
 * Calculator function deg(x): radians to degrees.
 */
public final class DegreesFunction extends Function {

	public DegreesFunction() {
		super("deg", "conversion d'un angle de radians en degrés, ex : deg(pi)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return Math.toDegrees(x);
	}
}
