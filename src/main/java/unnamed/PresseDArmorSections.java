/*
 * Lists its publication's news from a single feed URL, with no link filter passed to NewsSource.
 */
package unnamed;

import java.io.Serializable;

public final class PresseDArmorSections extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static String [] sections = {
		"Actu", "http://www.lapressedarmor.fr/feed/"
	};
		
	public PresseDArmorSections() {
		super(Publication.PRESSEDARMOR, sections);
	}
	
}
