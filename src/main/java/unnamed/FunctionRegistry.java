/*
 * Holds the single shared catalogue of named functions, operators and constants, filled once when
 * the class loads. Each kind lives in its own name-keyed sorted map, so listings follow name order
 * rather than registration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class FunctionRegistry {

	/**
	 * Created eagerly, so every registration in the constructor is done before any caller can
	 * reach getInstance.
	 */
	private static final FunctionRegistry instance = new FunctionRegistry();
	private final TreeMap functions = new TreeMap();
	/**
	 * Package-private, unlike functions, so other classes in the package can read operators and
	 * constants directly.
	 */
	final TreeMap specialFunctions = new TreeMap();
	final TreeMap constants = new TreeMap();

	private FunctionRegistry() {
		this.registerFunction(new DegreesFunction());
		this.registerFunction(new FactorialFunction());
		this.registerFunction(new Log10Function());
		this.registerFunction(new SinFunction());
		this.registerFunction(new RadiansFunction());
		this.registerFunction(new LnFunction());
		this.registerFunction(new AsinFunction());
		this.registerFunction(new CosFunction());
		this.registerFunction(new SqrtFunction());
		this.registerFunction(new ModFunction());
		this.registerFunction(new TanFunction());
		this.registerFunction(new AcosFunction());
		this.registerFunction(new ExpFunction());
		this.registerFunction(new AtanFunction());
		this.registerFunction(AbsFunction.create());
		this.registerSpecialFunction(PowerOperator.create());
		this.registerSpecialFunction(new DivideOperator());
		this.registerSpecialFunction(new AddOperator());
		this.registerSpecialFunction(new MultiplyOperator());
		this.registerSpecialFunction(new SubtractOperator());
		this.registerConstant(new Constant("pi", Math.PI));
		this.registerConstant(new Constant("e", Math.E));
	}

	private void registerFunction(Function function) {
		// Keyed by getName(), so a second function with the same name replaces the first.
		this.functions.put(function.getName(), function);
	}

	private void registerSpecialFunction(Function function) {
		this.specialFunctions.put(function.getName(), function);
	}

	private void registerConstant(Constant cconstant) {
		// Keyed by the constant's name field, here "pi" and "e".
		this.constants.put(cconstant.name, cconstant);
	}

	public static final FunctionRegistry getInstance() {
		return instance;
	}

	/**
	 * Returns a fresh list, so callers may change it without touching the registry; its order
	 * follows the sorted operator names.
	 */
	public final List getSpecialFunctions() {
		ArrayList func = new ArrayList();
		Iterator it = this.specialFunctions.keySet().iterator();

		String keyLabel;
		while(it.hasNext()) {
			keyLabel = (String)it.next();
			func.add((Function)this.specialFunctions.get(keyLabel));
		}

		return func;
	}

	public final List getFunctions() {
		ArrayList func;
		(func = new ArrayList()).addAll(this.functions.values());
		return func;
	}
}
