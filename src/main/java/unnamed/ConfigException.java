/*
 * Checked exception that carries only the given message text.
 */
package unnamed;

public final class ConfigException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConfigException(String text) {
		super(text);
	}

}
