package unnamed;

/**
 * Calculator operator /: division.
 */
public final class DivideOperator extends Function {

	public DivideOperator() {
		super("/", "division, ex : 7/2");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		if (y == 0.0D) {
			throw new CalculationException("Erreur : ", "division par zéro");
		}
		return x / y;
	}
}
