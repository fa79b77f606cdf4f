package unnamed;

/**
 * Entrées du menu Culture (Section). url est le code de la page, repris de CultureSources.
 */
public enum AccesCultureSite {

	ACCESCULTURE("1", CultureSources.ACCESCULTURE, "", "0", "tree", "région",
			"<p>Les spectacles en audiodescription de la saison, par région, avec Accès culture</p>"),

	BIOGRAPHIE_COMPOSITEUR("2", CultureSources.BIOGRAPHIE_COMPOSITEUR, "Nom du compositeur!!ex : Debussy", "1", "", "",
			"<p>Saisissez quelques lettres du nom d'un compositeur de musique classique pour lire sa biographie</p>"),

	BIOGRAPHIE_SAVANT("3", CultureSources.BIOGRAPHIE_SAVANT, "Nom du savant!!ex : Pasteur", "1", "", "",
			"<p>Saisissez quelques lettres du nom d'un savant pour lire sa biographie</p>"),

	CONJUGAISON("4", CultureSources.CONJUGAISON, "Verbe!!ex : venir", "1", "", "",
			"<p>Saisissez un verbe à l'infinitif, puis choisissez le temps</p>"),

	MOTSCROISES("5", CultureSources.MOTSCROISES, "Mot, un ? par lettre inconnue!!ex : m?is?n", "1", "", "",
			"<p>Saisissez le mot cherché en remplaçant chaque lettre inconnue par un point d'interrogation</p>"),

	REVE("6", CultureSources.REVE, "Symbole du rêve!!ex : serpent", "1", "", "",
			"<p>Saisissez un élément de votre rêve pour en connaître la signification</p>"),

	REVERSO("7", CultureSources.REVERSO, "Mot!!ex : maison", "1", "", "",
			"<p>Définitions du dictionnaire de français Reverso</p>"),

	PAYS("8", CultureSources.PAYS, "", "0", "tree", "région",
			"<p>Les pays du monde par région, avec leur capitale et leur fiche détaillée</p>"),

	SYNONYME("9", CultureSources.SYNONYME, "Mot!!ex : joli", "1", "", "",
			"<p>Saisissez un mot pour obtenir ses synonymes</p>"),

	WIKIPEDIA("10", CultureSources.WIKIPEDIA, "Recherche!!ex : Victor Hugo", "1", "", "",
			"<p>Recherchez un article de l'encyclopédie Wikipédia et lisez-le par section</p>"),

	WIKTIONNAIRE("11", CultureSources.WIKTIONNAIRE, "Mot!!ex : maison", "1", "", "",
			"<p>Définitions du dictionnaire libre Wiktionnaire</p>"),

	WIKTIONNAIRE_DETAIL(CultureSources.WIKTIONNAIRE_DETAIL);

	public final String number;
	public final String title;
	/** code de la page */
	public final String url;
	public final String options;
	public final String rank;
	public final String kind;
	public final String group;
	public final String description;
	/** code de la page, lu par WiktionnairePage */
	public final String label;
	/** titre de la page, lu par WiktionnairePage */
	public final String code;

	private AccesCultureSite(String number, CultureSources source, String options, String rank, String kind,
			String group, String description) {
		this.number = number;
		this.title = source.description;
		this.url = source.code;
		this.options = options;
		this.rank = rank;
		this.kind = kind;
		this.group = group;
		this.description = description;
		this.label = source.code;
		this.code = source.description;
	}

	private AccesCultureSite(CultureSources source) {
		this("", source, "", "", "", "", null);
	}

	public static String getTag() {
		return "culture";
	}

	public static String getCategory() {
		return "14";
	}
}
