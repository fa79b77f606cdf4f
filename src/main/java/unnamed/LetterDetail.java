package unnamed;

/**
 * Modèle de lettre : params[0] est l'adresse de la page du modèle sur service-public.fr, lue du
 * titre à la fin de l'article.
 */
public final class LetterDetail extends MarkedArticlePage {

	private static final long serialVersionUID = 1L;

	private static final String[] titleMarkers = { "<h1" };

	private static final String[] endMarkers = { "</article>", "</main>" };

	/**
	 * Pairs of start and end markers of the blocks left out: buttons, figure captions and
	 * scripts.
	 */
	private static final String[] skippedBlocks = { "<button", "</button>", "<figcaption", "</figcaption>", "<script", "</script>" };

	public LetterDetail() {
		super(Site.LETTRE_DETAIL_DETAIL.code, Site.LETTRE.title,
				titleMarkers, endMarkers, skippedBlocks, 24 * 7, "quotidien", "lettred");
	}
}
