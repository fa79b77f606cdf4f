/*
 * Keeps an on/off flag, named by key, for each nbMobile in ProtectedFileStore.
 */
package unnamed;

public final class ToggleSetting {

	public ToggleSetting(String theKey) {
		key = theKey;
	}

	public ProtectedFileStore store = new ProtectedFileStore();
	public String key = "";
	
	public void toggle(String nbMobile) {


		String val = store.getParam(key, nbMobile);
		// Any value other than "on", including an unset one, switches to "on".
		if (val.equals("on")) {
			store.setParam(key, nbMobile, "off");
		} else {
			store.setParam(key, nbMobile, "on");
		}
		
	}
	
	public String getValue(String nbMobile) {


		return store.getParam(key, nbMobile);
	}
	
	public boolean isOn(String nbMobile) {


		String val = store.getParam(key, nbMobile);
		// Only the exact value "on" counts as on.
		if (val.equals("on")) {
			return true;
		} else {
			return false;
		}
		
	}
	
}
