package unnamed;

/**
 * Modèles de lettres d'un thème : les modèles de lettres que la recherche de service-public.fr
 * trouve pour les mots du thème (params[0]), chacun ouvert par LetterDetail.
 */
public final class LetterList extends ListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the links to the letter models ("/vosdroits/R" pages) are kept.
	 */
	private static final ElementFilter modelFilter = new ElementFilter(new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "/vosdroits/R" });

	public LetterList() {
		super(Site.LETTRE_DETAIL.code, Site.LETTRE_DETAIL_DETAIL.code, Site.LETTRE_DETAIL.title);
		query.setUrl("https://www.service-public.fr/particuliers/recherche?keyword=mod%C3%A8le%20de%20lettre%20%1");
		query.index = 1;
		filter.setFilter(modelFilter);
	}

	@Override
	public final boolean supportsFilter() {
		return true;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0]), 24 * 7, "quotidien", "lettre");
	}
}
