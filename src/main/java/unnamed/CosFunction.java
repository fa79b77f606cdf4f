package unnamed;

/**
 * Calculator function cos(x), x in radians.
 */
public final class CosFunction extends Function {

	public CosFunction() {
		super("cos", "cosinus d'un angle en radians, ex : cos(pi)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return Math.cos(x);
	}
}
