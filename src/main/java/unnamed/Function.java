package unnamed;

/**
 * A function or operator of the calculator: its name in expressions, the description listed by
 * "?", and its value for one or two arguments (a function of one argument gets 0.0 as second).
 */
public abstract class Function {

	private final String name;
	private final String description;

	protected Function(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public final String getName() {
		return this.name;
	}

	public final String getDescription() {
		return this.description;
	}

	public abstract double apply(double x, double y) throws CalculationException;
}
