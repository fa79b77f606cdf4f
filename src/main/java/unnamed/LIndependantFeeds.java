/*
 * Lists L'Indépendant RSS feeds for NewsSource without a link filter, since every entry points at
 * an rss.xml URL.
 */
package unnamed;

import java.io.Serializable;

public final class LIndependantFeeds extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Twelve label/URL pairs, with the label at even indices and the feed at odd indices. Labels
	 * are shown as written.
	 */
	private static String[] feedList = new String[] {
		"Actualités", "https://www.lindependant.fr/rss.xml",
		"Perpignant", "https://www.lindependant.fr/pyrenees-orientales/perpignan/rss.xml",
		"Narbonne", "https://www.lindependant.fr/aude/narbonne/rss.xml",
		"Carcassonne", "https://www.lindependant.fr/aude/carcassonne/rss.xml",
		"Argelès", "https://www.lindependant.fr/pyrenees-orientales/argeles-sur-mer/rss.xml",
		"Céret", "https://www.lindependant.fr/pyrenees-orientales/ceret/rss.xml",
		"Lézignan", "https://www.lindependant.fr/aude/lezignan-corbieres/rss.xml",
		"Pyrénées", "https://www.lindependant.fr/pyrenees-orientales/pyrenees/rss.xml",
		"Quillan", "https://www.lindependant.fr/aude/quillan/rss.xml",
		"Agly", "https://www.lindependant.fr/pyrenees-orientales/agly/rss.xml",
		"Castelnaudary", "https://www.lindependant.fr/aude/castelnaudary/rss.xml",
		"Limoux", "https://www.lindependant.fr/aude/limoux/rss.xml",
	};

	public LIndependantFeeds() {
		super(Publication.LINDEPENDANT, feedList);
	}

}
