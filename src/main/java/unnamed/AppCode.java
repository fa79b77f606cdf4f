package unnamed;

/**
 * Code of the desktop client's main menu, taken from ActionCode.GUI.
 */
public enum AppCode {

	GUI(ActionCode.GUI.code);

	public final String code;

	private AppCode(String p_code) {
		this.code = p_code;
	}
}
