package unnamed;

/**
 * Picard : fiche d'un produit ; params[0] est l'adresse de sa page, lue du nom du produit aux
 * suggestions de la page.
 */
public final class PicardProductDetail extends MarkedArticlePage {

	private static final long serialVersionUID = 1L;

	private static final String[] titleMarkers = { "<h1" };

	private static final String[] endMarkers = { "!Vous aimerez aussi", "</main>" };

	/**
	 * Pairs of start and end markers of the blocks left out: buttons, forms and scripts.
	 */
	private static final String[] skippedBlocks = { "<button", "</button>", "<form", "</form>", "<script", "</script>" };

	public PicardProductDetail() {
		super(ThirietSite.PICARD_PRODUITDETAIL.url, ThirietSite.PICARD.title,
				titleMarkers, endMarkers, skippedBlocks, 24, "commerce", "picardd");
	}

	@Override
	public final void setParams(String[] args) throws ArgumentCountException {
		// A path without its host, as a shelf page gives it, is read on picard.fr.
		if (args.length > 0 && args[0].startsWith("/")) {
			query.setUrl("https://www.picard.fr%1");
		}
		super.setParams(args);
	}
}
