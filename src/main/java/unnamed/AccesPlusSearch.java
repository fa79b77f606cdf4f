package unnamed;

/**
 * Accès Plus, assistance en gare : la page de la gare sur garesetconnexions.sncf, lue à partir de
 * la rubrique Accès Plus, ou du titre de la page quand elle n'en parle pas.
 */
public final class AccesPlusSearch extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	private static final String[] startMarkers = { "Accès Plus", "<h1" };

	private static final String[] endMarkers = { "</section>", "</main>" };

	public AccesPlusSearch() {
		super(DirectorySources.ACCESPLUS.code, DirectorySources.ACCESPLUS.title + "\n");
		query.setUrl("https://www.garesetconnexions.sncf/fr/gares-services/%1");
		query.index = 1;
		boundaries.setMarkers(startMarkers, endMarkers);
	}

	/**
	 * The station name becomes the page name of its address: no accents, lower case, words joined
	 * by "-"; "Lyon Part-Dieu" gives "lyon-part-dieu".
	 */
	@Override
	public final void setParams(String[] args) throws ArgumentCountException {
		if (args.length > 0) {
			String station = PageFetcher.urlTools.decode2(args[0].replace("+", " "));
			args[0] = TextUtils.normalize(station).trim().replaceAll("[^a-z0-9]+", "-");
		}
		super.setParams(args);
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0]), 24 * 7, "annuaire", "accesplus");
	}
}
