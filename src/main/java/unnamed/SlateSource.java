/*
 * Registers SLATE with its single site-wide RSS feed, passed as a label/URL pair to the superclass
 * constructor.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for https://slate.fr
 * 
 *
 */
public final class SlateSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static String[] feeds =  {
			"Actu", "https://www.slate.fr/rss.xml",
	};
	
	public SlateSource() {
		super (Publication.SLATE, feeds);
	}
}
