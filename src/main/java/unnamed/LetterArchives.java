package unnamed;

/**
 * Modèles de lettres : la liste des thèmes, chacun ouvrant les modèles de lettres du thème
 * (LetterList).
 */
public final class LetterArchives extends SimpleListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Pairs: the theme, then the words searched for it on service-public.fr.
	 */
	private static final String[] themes = {
		"Logement", "logement",
		"Travail", "travail",
		"Consommation", "consommation",
		"Argent, banque et impôts", "banque",
		"Famille", "famille",
		"Santé et social", "sante",
		"Transports", "transports",
		"Justice", "justice",
		"Papiers et citoyenneté", "papiers" };

	public LetterArchives() {
		super(Site.LETTRE.code, Site.LETTRE_DETAIL.code, Site.LETTRE.title);
		query.index = 0;
	}

	@Override
	public final String transform(String html) {
		for (int i = 0; i < themes.length; i += 2) {
			addSimpleItem((i / 2 + 1) + ". " + themes[i], themes[i + 1]);
		}
		return formatCountMessage("msg.list.result.title", themes.length / 2);
	}
}
