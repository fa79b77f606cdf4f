package unnamed;

/**
 * Calculator function sqrt(x): square root.
 */
public final class MathFunctionQ extends Function {

	public MathFunctionQ() {
		super("sqrt", "racine carrée, ex : sqrt(16)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		if (x < 0.0D) {
			throw new CalculationException(getName(), x);
		}
		return Math.sqrt(x);
	}
}
