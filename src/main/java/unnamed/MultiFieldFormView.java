package unnamed;

import java.io.Serializable;

import dalvevo.DalvevoMessages;

/**
 * Four-field search form of a section (fields p to p4); Dalvevo.internet lays the form out from
 * the section's labels and placeholders and the messages read here.
 */
public final class MultiFieldFormView implements Serializable {

	private static final long serialVersionUID = 1L;
	private static DalvevoMessages messages = DalvevoMessages.getInstance();
	public Section section = null;

	public MultiFieldFormView(Section section) {
		this.section = section;
	}

	/**
	 * A missing message gives "".
	 */
	public final String message(String key) {
		String result = "";
		try {
			result = messages.getString(key);
		} catch (Exception e) {
			result = "";
		}
		return result != null ? result : "";
	}
}
