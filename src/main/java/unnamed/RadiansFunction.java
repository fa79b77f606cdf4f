package unnamed;

/**
 * Calculator function rad(x): degrees to radians.
 */
public final class RadiansFunction extends Function {

	public RadiansFunction() {
		super("rad", "conversion d'un angle de degrés en radians, ex : rad(180)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return Math.toRadians(x);
	}
}
