package unnamed;

/**
 * Fnac : fiche d'un produit ; params[0] est l'adresse de sa page, lue du nom du produit à la fin
 * du contenu principal.
 */
public final class FnacRayonDetail extends MarkedArticlePage {

	private static final long serialVersionUID = 1L;

	private static final String[] titleMarkers = { "<h1" };

	private static final String[] endMarkers = { "</main>", "<footer" };

	/**
	 * Pairs of start and end markers of the blocks left out: scripts, buttons and forms.
	 */
	private static final String[] skippedBlocks = { "<script", "</script>", "<button", "</button>", "<form", "</form>" };

	public FnacRayonDetail() {
		super(ThirietSite.FNAC_RAYON_DETAIL.url, ThirietSite.FNAC_RAYON.title,
				titleMarkers, endMarkers, skippedBlocks, 24, "commerce", "fnacd");
	}
}
