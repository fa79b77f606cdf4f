/*
 * Supplies NewsSource with Le Progrès feeds and edition pages, plus a link rule running from
 * "<article" to "</a>".
 */
package unnamed;

import java.io.Serializable;

public final class LeProgresNews extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Fifteen label/URL pairs. The first four end in /rss and the rest are edition pages without
	 * that suffix. The label is at even indices.
	 */
	private static String[] feedList = new String[] {
		"A la Une","https://www.leprogres.fr/rss",
		"France monde","https://www.leprogres.fr/france-monde/rss",
		"Politique","https://www.leprogres.fr/politique/rss",
		"Economie","https://www.leprogres.fr/economie/rss",
		"Lyon - Villeurbanne", "https://www.leprogres.fr/edition-lyon-villeurbanne/lyon",
		"Villefranche", "https://www.leprogres.fr/edition-villefranche",
		"Tarare", "https://www.leprogres.fr/edition-tarare",
		"Ouest Lyonnais", "https://www.leprogres.fr/edition-ouest-lyonnais",
		"Loire", "https://www.leprogres.fr/loire", 
		"Loire centre","https://www.leprogres.fr/edition-loire-centre",
		"Loire nord","https://www.leprogres.fr/edition-loire-nord",
		"Haute loire","https://www.leprogres.fr/haute-loire-43-actualite",
		"Saint-Etienne","https://www.leprogres.fr/edition-loire-sud/saint-etienne",
		"Firminy","https://www.leprogres.fr/edition-loire-sud/firminy",
		"Ain ouest","https://www.leprogres.fr/edition-ain-ouest"
	};
	/**
	 * The rule starts at an "<article" tag and ends at the first "</a>" after it.
	 */
	private static final ElementFilter linkRule = new ElementFilter(
		new String[] {"<article"}, new String[] {"</a>"});

	public LeProgresNews() {
		super(Publication.LEPROGRES, feedList, linkRule);
	}

}
