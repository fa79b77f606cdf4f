/*
 * Gives NewsSource a single Le Bien Public RSS feed labelled "Actualités".
 */
package unnamed;

import java.io.Serializable;

public final class LeBienPubliqueFeeds extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static String[] feedList = new String[] {
		"Actualités", "https://www.bienpublic.com/rss",
	};

	public LeBienPubliqueFeeds() {
		super(Publication.LEBIENPUBLIC, feedList);
	}

}
