package unnamed;

/**
 * Calculator operator ^: x to the power y.
 */
public final class MathFunctionE extends Function {

	private MathFunctionE() {
		super("^", "puissance, ex : 2^10");
	}

	public static MathFunctionE create() {
		return new MathFunctionE();
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		double result = Math.pow(x, y);
		if (Double.isNaN(result)) {
			throw new CalculationException("Erreur : ", "puissance impossible");
		}
		return result;
	}
}
