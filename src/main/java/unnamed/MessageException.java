/*
 * Checked exception whose second constructor puts param in place of every literal {0} in the
 * message.
 */
package unnamed;

public class MessageException extends Exception {

	private static final long serialVersionUID = 1L;

	public MessageException(String message) {
		super(message);
	}
	
	public MessageException(String message, String param) {
		super(message.replace("{0}", param));
	}
}
