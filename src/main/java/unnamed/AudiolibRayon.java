package unnamed;

/**
 * Audiolib : les livres audio d'un genre ; params[0] est le numéro du genre dans genres, comme
 * AudiolibTree le donne. Chaque livre ouvre sa présentation (AudiolibDetail).
 */
public final class AudiolibRayon extends ShelfListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Pairs: the address of the genre, then its name.
	 */
	static final String[] genres = {
		"https://www.audiolib.fr/nouveautes", "Nouveautés",
		"https://www.audiolib.fr/romans", "Romans",
		"https://www.audiolib.fr/policiers-thrillers", "Policiers et thrillers",
		"https://www.audiolib.fr/documents-essais", "Documents et essais",
		"https://www.audiolib.fr/jeunesse", "Jeunesse" };

	/**
	 * Only the links to the book pages ("/livre/") are kept.
	 */
	private static final ElementFilter bookFilter = new ElementFilter(new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "/livre/" });

	public AudiolibRayon() {
		super(ThirietSite.AUDIOLIB_RAYON.url, ThirietSite.AUDIOLIB_DETAIL.url, ThirietSite.AUDIOLIB_RAYON.title, genres,
				bookFilter, "audiolibr");
	}

	@Override
	public final boolean supportsFilter() {
		return true;
	}
}
