package unnamed;

/**
 * Codes et titres des pages d'annuaire (santé, particuliers, professionnels), repris de
 * DirectorySources. key, searchKey, code et url portent le code de la page ; title, name,
 * displayName et sourceLabel son titre.
 */
public enum PublicServiceSources {

	AMELI(DirectorySources.AMELI),
	AMELI_DETAIL(DirectorySources.AMELI_DETAIL),
	AMELI_SPECIALITE(DirectorySources.AMELI_SPECIALITE),
	DOCTOLIB(DirectorySources.DOCTOLIB),
	DOCTOLIB_DETAIL(DirectorySources.DOCTOLIB_DETAIL),
	DOCTOLIB_SPECIALITE(DirectorySources.DOCTOLIB_SPECIALITE),
	DOCTOLIB_SPECIALITE_DETAIL(DirectorySources.DOCTOLIB_SPECIALITE_DETAIL),
	PAGESBLANCHES(DirectorySources.PAGESBLANCHES),
	/** PagesJaunesReverseLookup lit son code dans label. */
	PAGESJAUNES_INVERSE(DirectorySources.PAGESJAUNES_INVERSE, DirectorySources.PAGESJAUNES_INVERSE.code),
	PAR118000(DirectorySources.PAR118000),
	PAR118218(DirectorySources.PAR118218),
	PAR118712(DirectorySources.PAR118712),
	PAR118712_DETAIL(DirectorySources.PAR118712_DETAIL),
	PRO118218(DirectorySources.PRO118218),
	PRO118712(DirectorySources.PRO118712),
	PRO118712_DETAIL(DirectorySources.PRO118712_DETAIL),
	PRO118718_INVERSE(DirectorySources.PRO118718_INVERSE);

	public final String code;
	public final String key;
	public final String searchKey;
	public final String url;
	public final String title;
	public final String name;
	public final String displayName;
	public final String sourceLabel;
	/** titre de la page, sauf pour PAGESJAUNES_INVERSE */
	public final String label;

	private PublicServiceSources(DirectorySources source) {
		this(source, source.title);
	}

	private PublicServiceSources(DirectorySources source, String label) {
		this.code = source.code;
		this.key = source.code;
		this.searchKey = source.code;
		this.url = source.code;
		this.title = source.title;
		this.name = source.title;
		this.displayName = source.title;
		this.sourceLabel = source.title;
		this.label = label;
	}
}
