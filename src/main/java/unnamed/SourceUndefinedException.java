/*
 * Always carries the message "Source non définie"; it has no {0} for the code to fill.
 */
package unnamed;

public final class SourceUndefinedException extends MessageException {

	private static final long serialVersionUID = 1L;

	public SourceUndefinedException(String code) {
		super("Source non définie", code);
	}
}
