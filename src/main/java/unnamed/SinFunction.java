package unnamed;

/**
 * Calculator function sin(x), x in radians.
 */
public final class SinFunction extends Function {

	public SinFunction() {
		super("sin", "sinus d'un angle en radians, ex : sin(pi/2)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return Math.sin(x);
	}
}
