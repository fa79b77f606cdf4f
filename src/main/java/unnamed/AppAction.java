package unnamed;

/**
 * Actions that Dalvevo answers without a page text. TRACKER takes its code from ActionCode.
 */
public enum AppAction {

	TRACKER(ActionCode.TRACKER.code);

	public final String code;

	private AppAction(String p_code) {
		this.code = p_code;
	}
}
