package unnamed;

/**
 * Audiolib : les livres audio d'un genre ; params[0] est le numéro du genre dans genres, comme
 * AudiolibTree le donne. Chaque livre ouvre sa présentation (AudiolibDetail).
 */
public final class AudiolibRayon extends ListPage {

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
		super(ThirietSite.AUDIOLIB_RAYON.url, ThirietSite.AUDIOLIB_DETAIL.url, ThirietSite.AUDIOLIB_RAYON.title);
		query.setUrl(genres[0]);
		query.index = 1;
		filter.setFilter(bookFilter);
	}

	/**
	 * A number out of the list, or not a number, opens the first genre.
	 */
	@Override
	public final void setParams(String[] args) throws ArgumentCountException {
		if (args.length > 0) {
			int index = 0;
			try {
				index = Integer.valueOf(args[0].trim());
			} catch (NumberFormatException e) {
				index = 0;
			}
			if (index < 0 || index >= genres.length / 2) {
				index = 0;
			}
			query.setUrl(genres[index * 2]);
			pageInfo.title = genres[index * 2 + 1] + " - " + ThirietSite.AUDIOLIB_RAYON.title;
		}
		super.setParams(args);
	}

	@Override
	public final boolean supportsFilter() {
		return true;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(query.getUrl()), 24, "commerce", "audiolibr");
	}
}
