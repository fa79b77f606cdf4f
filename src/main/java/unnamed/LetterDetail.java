package unnamed;

/**
 * Modèle de lettre : params[0] est l'adresse de la page du modèle sur service-public.fr, lue du
 * titre à la fin de l'article.
 */
public final class LetterDetail extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	private static final String[] titleMarkers = { "<h1" };

	private static final String[] endMarkers = { "</article>", "</main>" };

	/**
	 * Pairs of start and end markers of the blocks left out: buttons, figure captions and
	 * scripts.
	 */
	private static final String[] skippedBlocks = { "<button", "</button>", "<figcaption", "</figcaption>", "<script", "</script>" };

	public LetterDetail() {
		super(Site.LETTRE_DETAIL_DETAIL.code, Site.LETTRE.title + "\n");
		query.setUrl("%1");
		query.index = 1;
		boundaries.setMarkers(titleMarkers, endMarkers);
		removals = skippedBlocks;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0]), 24 * 7, "quotidien", "lettred");
	}
}
