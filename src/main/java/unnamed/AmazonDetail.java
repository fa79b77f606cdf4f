package unnamed;

/**
 * Amazon : fiche d'un produit ; params[0] est l'adresse de sa page, lue du titre du produit à la
 * description détaillée.
 */
public final class AmazonDetail extends MarkedArticlePage {

	private static final long serialVersionUID = 1L;

	private static final String[] titleMarkers = { "<span id=\"productTitle\"", "<h1" };

	private static final String[] endMarkers = { "!<div id=\"detailBullets", "!<div id=\"aplus", "</body>" };

	/**
	 * Pairs of start and end markers of the blocks left out: scripts, styles and forms.
	 */
	private static final String[] skippedBlocks = { "<script", "</script>", "<style", "</style>", "<form", "</form>" };

	public AmazonDetail() {
		super(ThirietSite.AMAZON_DETAIL.url, ThirietSite.AMAZON.title,
				titleMarkers, endMarkers, skippedBlocks, 24, "commerce", "amazond");
	}
}
