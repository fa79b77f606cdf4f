package unnamed;

import java.io.Serializable;

/**
 * Build a specific list of link to retrieve in the audiotheque
 *  
 */

public class AudioSearchPage extends ListPage implements Serializable {

	private static final long serialVersionUID = 1L;

	public AudioSearchPage(String title, String code, String subtitle) {
		super(title, code, subtitle);
	}

	/**
	 * Make a list of links to search engines for a book name
	 * 
	 * @param name the book title
	 * @param eole if true liste result from audiobooks services in eole 
	 * @param abs if true liste result from audiobooks services in abs
	 * @param bsr if true liste result from audiobooks services in bsr
	 * @param audible if true liste result from audiobooks services in audible
	 * @param audiocite if true liste result from audiobooks services in audiocité
	 * @param bnfa if true liste result from audiobooks services in the BNFA
	 */
	public final void addSearchLinks(String name, boolean eole, boolean abs,
			boolean bsr, boolean audible, boolean audiocite, boolean bnfa) {

		// Each enabled service adds one item, in this fixed order. The encoded name and the
		// service fields are joined with "!!", and the field layout differs by service: ABS78
		// passes "Tous", and BSR has no middle field.
		if (eole) {
			addLabeledItem("Lancer la recherche sur éole", encodeName(name)
					+ "!!0!!audiotheque", "", CommandKind.EOLERECHERCHESIMPLE.code);
		}
		if (abs) {
			addLabeledItem("Lancer la recherche sur ABS78", encodeName(name)
					+ "!!Tous!!audiotheque", "", CommandKind.ABS78.code);
		}
		if (bsr) {
			addLabeledItem("Lancer la recherche sur BSR", encodeName(name)
					+ "!!audiotheque", "", CommandKind.BSR.code);
		}
		if (audible) {
			addLabeledItem("Lancer la recherche sur Audible", encodeName(name)
					+ "!!0!!audiotheque", "", CommandKind.AUDIBLE.code);
		}
		if (audiocite) {
			addLabeledItem("Lancer la recherche sur AudioCité", encodeName(name)
					+ "!!0!!audiotheque", "", CommandKind.AUDIOCITE.code);
		}
		if (bnfa) {
			addLabeledItem("Lancer la recherche sur la BNFA", encodeName(name)
					+ "!!0!!audiotheque", "", CommandKind.BNFA.code);
		}
	}

	@Override
	public boolean shouldCleanText() {
		return true;
	}

	@Override
	public boolean isCacheable() {
		return true;
	}

	@Override
	public CacheEntry createOptions() {

		// Each parameter is decoded and concatenated with a "!!" separator, then encoded once. This
		// keeps an already encoded parameter from being encoded twice in the cache key.
		String url = "";
		for (int i = 0; i < params.length; i++)
		{
			String p = decodeUrl(params[i].trim());
			url += (i > 0 ? "!!" : "") + p;
		}
		
		url = encodeUrl(url);
		
		// The entry is stored under "ouvrage" with a lifetime value of 24, keyed by this command's
		// code.
		CacheEntry ce = new CacheEntry(url, 24, "ouvrage", pageInfo.getCode());
		return ce;
	}
}
