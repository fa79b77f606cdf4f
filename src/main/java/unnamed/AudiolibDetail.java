package unnamed;

/**
 * Audiolib : présentation d'un livre audio ; params[0] est l'adresse de sa page, lue du titre du
 * livre à la fin du contenu principal (auteur, lecteur, durée, résumé).
 */
public final class AudiolibDetail extends MarkedArticlePage {

	private static final long serialVersionUID = 1L;

	private static final String[] titleMarkers = { "<h1" };

	private static final String[] endMarkers = { "</main>", "<footer" };

	/**
	 * Pairs of start and end markers of the blocks left out: scripts, buttons and forms.
	 */
	private static final String[] skippedBlocks = { "<script", "</script>", "<button", "</button>", "<form", "</form>" };

	public AudiolibDetail() {
		super(ThirietSite.AUDIOLIB_DETAIL.url, ThirietSite.AUDIOLIB_RAYON.title,
				titleMarkers, endMarkers, skippedBlocks, 24 * 7, "commerce", "audiolibd");
	}
}
