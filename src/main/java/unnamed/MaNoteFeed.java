package unnamed;

import java.io.Serializable;

/**
 * lecture partiellement réécrite de réseaux dont Ma Note
 */
public final class MaNoteFeed extends AbstractTextSource implements Serializable {
	private static final long serialVersionUID = 1L; //boiler plate
	private static final String[] titlebarStart = { "<h2 class=\"titlebar-title " };
	private static final String[] sectionEnd = { "</section>" };
	private static final String[] noteHeaders = { "Ma note", "</section>" };

	public MaNoteFeed() {
		super();
		// Start, end and note-header patterns drive the text extraction; the arrays are shared by
		// every instance.
		boundaries.setMarkers(titlebarStart, sectionEnd, noteHeaders);
		// the film page address is the argument
		query.setUrl("%1");
	}

}
