package unnamed;

/**
 * Calculator function tan(x), x in radians.
 */
public final class TanFunction extends Function {

	public TanFunction() {
		super("tan", "tangente d'un angle en radians, ex : tan(pi/4)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		return Math.tan(x);
	}
}
