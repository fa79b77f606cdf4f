/*
 * Registers TOPSANTE with one RSS feed whose URL path carries a '(limit)/30' segment.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for TopSante
 * 
 *
 */
public final class TopSanteSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static String[] feeds =  {
			"A la une", "https://www.topsante.com/feed/list/rss/(limit)/30",
	};
	
	public TopSanteSource() {
		super (Publication.TOPSANTE, feeds);
	}
}
