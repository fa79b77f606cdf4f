/*
 * Holds a label text and translates message codes through the shared message bundle.
 */
package unnamed;

import java.io.Serializable;

import dalvevo.DalvevoMessages;

public final class LabelResolver implements Serializable {

    private static final long serialVersionUID = 1L;
    public String text = "";
    private DalvevoMessages messages = DalvevoMessages.getInstance();
    
    public LabelResolver(String label) {
        this.text = label;
    }

    /**
     * Returns the message for the code; the code itself if the lookup throws; or "" if the bundle
     * gives null.
     */
    public final String translate(String code) {
		String result = "";
		try {
			result = messages.getString(code);
		} catch (Exception e) {
			result = code;
		}
		if (result != null) {
			return result;
		} else {
			return "";
		}
	}
}
