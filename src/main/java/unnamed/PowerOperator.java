package unnamed;

/**
 * Calculator operator ^: x to the power y.
 */
public final class PowerOperator extends Function {

	private PowerOperator() {
		super("^", "puissance, ex : 2^10");
	}

	public static PowerOperator create() {
		return new PowerOperator();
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
