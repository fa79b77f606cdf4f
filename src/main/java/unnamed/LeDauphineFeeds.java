/*
 * Lists Le Dauphiné RSS feeds for NewsSource, with no link filter because each URL ends in /rss.
 */
package unnamed;

import java.io.Serializable;

public final class LeDauphineFeeds extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Fifteen label/URL pairs: topical feeds first, then one feed per département area. Labels sit
	 * at even indices.
	 */
	private static String[] feedList = new String[] {
		"La Une","https://www.ledauphine.com/rss",
	    "France-Monde","https://www.ledauphine.com/france-monde/rss",
	    "Faits Divers","https://www.ledauphine.com/faits-divers-justice/rss",
	    "Politique","https://www.ledauphine.com/politique/rss",
	    "Sport","https://www.ledauphine.com/sport/rss",
	    "Ain","https://www.ledauphine.com/ain/rss",
	    "Alpes de Haute Provence","https://www.ledauphine.com/haute-provence/rss",
	    "Hautes Alpes","https://www.ledauphine.com/hautes-alpes/rss",
	    "Ardèche","https://www.ledauphine.com/ardeche/rss",
	    "Drôme","https://www.ledauphine.com/drome/rss",
	    "Isère Sud","https://www.ledauphine.com/isere-sud/rss",
	    "Isère Nord","https://www.ledauphine.com/isere-nord/rss",
	    "Savoie","https://www.ledauphine.com/savoie/rss",
	    "Haute Savoie","https://www.ledauphine.com/haute-savoie/rss",
	    "Vaucluse", "https://www.ledauphine.com/vaucluse/rss",
	};

	public LeDauphineFeeds() {
		super(Publication.LEDAUPHINE, feedList);
	}

}
