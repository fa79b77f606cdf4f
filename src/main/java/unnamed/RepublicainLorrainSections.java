/*
 * Lists its publication's news from two feed URLs, front page and regional news, with no link
 * filter passed to NewsSource.
 */
package unnamed;

import java.io.Serializable;

public final class RepublicainLorrainSections extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static String [] sections = {
		"A la Une", "https://www.republicain-lorrain.fr/rss",
		"Actu en région", "https://www.republicain-lorrain.fr/actualite/region/rss"
	};

	public RepublicainLorrainSections() {
		super(Publication.REPUBLICAINLORRAIN, sections);
	}
	
}
