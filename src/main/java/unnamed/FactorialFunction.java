package unnamed;

/**
 * Calculator function fact(x): factorial of a whole number from 0 to 170.
 */
public final class FactorialFunction extends Function {

	public FactorialFunction() {
		super("fact", "factorielle d'un entier positif, ex : fact(5)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		if (x < 0.0D || x != Math.floor(x) || x > 170.0D) {
			throw new CalculationException(getName(), x);
		}
		double result = 1.0D;
		for (int i = 2; i <= (int) x; i++) {
			result *= i;
		}
		return result;
	}
}
