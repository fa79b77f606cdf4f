/*
 * Signals a wrong argument count, with a message built from the expected minimum or given as is.
 */
package unnamed;

public final class ArgumentCountException extends MessageException {

	private static final long serialVersionUID = 1L;

	public ArgumentCountException(int minValues) {
		super("{0} Valeur(s) attendue(s)", String.valueOf(minValues));
	}
	
	public ArgumentCountException(String message) {
		super(message);
	}
}
