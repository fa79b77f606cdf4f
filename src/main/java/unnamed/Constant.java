package unnamed;

/**
 * A named number of the calculator (pi, e, or a literal read by Parser).
 */
public final class Constant implements Evaluable {
	String name = "";
	double value = 0.0D;

	public Constant(String name, double value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public final double evaluate() {
		return this.value;
	}
}
