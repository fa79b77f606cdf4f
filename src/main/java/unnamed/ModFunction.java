package unnamed;

/**
 * Calculator function mod(x;y): remainder of x divided by y.
 */
public final class ModFunction extends Function {

	public ModFunction() {
		super("mod", "reste de la division de x par y, ex : mod(17;5)");
	}

	@Override
	public final double apply(double x, double y) throws CalculationException {
		if (y == 0.0D) {
			throw new CalculationException("Erreur : ", "division par zéro");
		}
		return x % y;
	}
}
