package unnamed;

import java.util.List;

/**
 * Turns a calculator expression into a tree of OperationNode and Constant, e.g. "2+3*sin(pi/2)".
 * Numbers use a decimal point. The operators + - * / ^ are the registry's special functions of
 * those names; other names are constants or functions of the registry, written name(x) or
 * name(x;y). ^ groups to the right and binds tighter than a leading minus.
 */
public final class Parser {
	private String text = "";
	private int pos = 0;

	public final Evaluable parse(String expression) throws CalculationException {
		this.text = expression;
		this.pos = 0;
		if (this.text.equals("")) {
			throw new CalculationException("Erreur : expression vide");
		}
		Evaluable result = parseSum();
		if (this.pos < this.text.length()) {
			throw new CalculationException("Erreur : caractère inattendu ", this.text.substring(this.pos));
		}
		return result;
	}

	private Evaluable parseSum() throws CalculationException {
		Evaluable left = parseProduct();
		while (this.pos < this.text.length() && "+-".indexOf(this.text.charAt(this.pos)) != -1) {
			Function operator = operator(this.text.charAt(this.pos++));
			left = new OperationNode(operator, left, parseProduct());
		}
		return left;
	}

	private Evaluable parseProduct() throws CalculationException {
		Evaluable left = parseSign();
		while (this.pos < this.text.length() && "*/".indexOf(this.text.charAt(this.pos)) != -1) {
			Function operator = operator(this.text.charAt(this.pos++));
			left = new OperationNode(operator, left, parseSign());
		}
		return left;
	}

	// A leading minus is 0 - x; a leading plus is ignored.
	private Evaluable parseSign() throws CalculationException {
		if (this.pos < this.text.length() && this.text.charAt(this.pos) == '-') {
			this.pos++;
			return new OperationNode(operator('-'), new Constant("0", 0.0D), parseSign());
		}
		if (this.pos < this.text.length() && this.text.charAt(this.pos) == '+') {
			this.pos++;
			return parseSign();
		}
		return parsePower();
	}

	private Evaluable parsePower() throws CalculationException {
		Evaluable base = parseOperand();
		if (this.pos < this.text.length() && this.text.charAt(this.pos) == '^') {
			Function operator = operator(this.text.charAt(this.pos++));
			return new OperationNode(operator, base, parseSign());
		}
		return base;
	}

	private Evaluable parseOperand() throws CalculationException {
		if (this.pos >= this.text.length()) {
			throw new CalculationException("Erreur : expression incomplète");
		}
		char c = this.text.charAt(this.pos);
		if (c == '(') {
			this.pos++;
			Evaluable inner = parseSum();
			expect(')');
			return inner;
		}
		if (Character.isDigit(c) || c == '.') {
			int start = this.pos;
			while (this.pos < this.text.length() && (Character.isDigit(this.text.charAt(this.pos)) || this.text.charAt(this.pos) == '.')) {
				this.pos++;
			}
			String number = this.text.substring(start, this.pos);
			try {
				return new Constant(number, Double.parseDouble(number));
			} catch (NumberFormatException e) {
				throw new CalculationException("Erreur : nombre incorrect ", number);
			}
		}
		if (Character.isLetter(c)) {
			int start = this.pos;
			while (this.pos < this.text.length() && Character.isLetterOrDigit(this.text.charAt(this.pos))) {
				this.pos++;
			}
			String name = this.text.substring(start, this.pos);
			FunctionRegistry registry = FunctionRegistry.getInstance();
			Constant constant = (Constant) registry.constants.get(name);
			if (constant != null) {
				return constant;
			}
			Function function = findFunction(registry, name);
			if (function == null) {
				throw new CalculationException("Erreur : fonction inconnue ", name);
			}
			expect('(');
			Evaluable first = parseSum();
			if (this.pos < this.text.length() && this.text.charAt(this.pos) == ';') {
				this.pos++;
				Evaluable second = parseSum();
				expect(')');
				return new OperationNode(function, first, second);
			}
			expect(')');
			return new OperationNode(function, first);
		}
		throw new CalculationException("Erreur : caractère inattendu ", String.valueOf(c));
	}

	private static Function findFunction(FunctionRegistry registry, String name) {
		List functions = registry.getFunctions();
		for (int i = 0; i < functions.size(); i++) {
			Function function = (Function) functions.get(i);
			if (function.getName().equals(name)) {
				return function;
			}
		}
		return (Function) registry.specialFunctions.get(name);
	}

	private static Function operator(char symbol) throws CalculationException {
		Function function = (Function) FunctionRegistry.getInstance().specialFunctions.get(String.valueOf(symbol));
		if (function == null) {
			throw new CalculationException("Erreur : opérateur inconnu ", String.valueOf(symbol));
		}
		return function;
	}

	private void expect(char c) throws CalculationException {
		if (this.pos >= this.text.length() || this.text.charAt(this.pos) != c) {
			throw new CalculationException("Erreur : caractère attendu ", String.valueOf(c));
		}
		this.pos++;
	}
}
