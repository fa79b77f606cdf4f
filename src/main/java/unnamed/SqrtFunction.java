package unnamed;

/**
 * Calculator function sqrt(x): square root.
 */
public final class SqrtFunction extends Function {

	public SqrtFunction() {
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
