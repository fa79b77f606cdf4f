package unnamed;

/**
 * Pages culture et langue. Les codes commencent par "93", ResourceSourceFactory les sert ; un
 * detail ajoute "d" au code de sa page de recherche, le niveau suivant "dd".
 */
public enum CultureSources {

	SYNONYME("9301", "Dictionnaire des synonymes", "Dictionnaire des synonymes"),

	REVE("9302", "Dictionnaire des rêves"),
	REVE_DETAIL("9302d", "Symboles du rêve"),
	REVE_DETAIL_DETAIL("9302dd", "Signification du rêve"),

	CONJUGAISON("9303", "Conjugaison"),
	CONJUGAISON_DETAIL("9303d", "Temps de conjugaison"),
	CONJUGAISON_DETAIL_DETAIL("9303dd", "Conjugaison du verbe"),

	REVERSO("9304", "Dictionnaire Reverso"),

	WIKIPEDIA("9305", "Wikipédia", "Wikipédia"),
	WIKIPEDIA_DETAIL("9305d", "Article Wikipédia"),
	WIKIPEDIA_DETAIL_DETAIL("9305dd", "Section d'article Wikipédia"),

	WIKTIONNAIRE("9306", "Wiktionnaire", "Wiktionnaire"),
	WIKTIONNAIRE_DETAIL("9306d", "Définition du Wiktionnaire"),

	MOTSCROISES("9307", "Mots croisés"),

	ACCESCULTURE("9308", "Accès culture, spectacles adaptés"),
	ACCESCULTURE_DETAIL("9308d", "Spectacle en audiodescription"),

	PAYS("9309", "Pays du monde"),
	PAYS_DETAIL("9309d", "Fiche du pays"),

	BIOGRAPHIE_COMPOSITEUR("9310", "Biographies de compositeurs classiques"),
	BIOGRAPHIE_SAVANT("9311", "Biographies de savants", "Biographies de savants");

	/**
	 * Intitulés des temps, dans l'ordre des champs d'une ligne du fichier des verbes
	 * (ConjugaisonDetail) : 14 temps à six personnes, puis le participe et l'impératif.
	 */
	public static final String[] tenses = { "Indicatif présent", "Indicatif passé composé", "Indicatif imparfait",
			"Indicatif plus-que-parfait", "Indicatif passé simple", "Indicatif passé antérieur", "Indicatif futur simple",
			"Indicatif futur antérieur", "Conditionnel présent", "Conditionnel passé", "Subjonctif présent",
			"Subjonctif passé", "Subjonctif imparfait", "Subjonctif plus-que-parfait", "Participe", "Impératif" };

	/** code de la page */
	public final String code;
	/**
	 * Les pages de SYNONYME, WIKIPEDIA, WIKTIONNAIRE et BIOGRAPHIE_SAVANT y lisent leur titre, les
	 * autres pages y lisent un code : il vaut le titre pour ces quatre-là, le code sinon.
	 */
	public final String label;
	/** titre de la page */
	public final String description;

	private CultureSources(String code, String description) {
		this(code, code, description);
	}

	private CultureSources(String code, String label, String description) {
		this.code = code;
		this.label = label;
		this.description = description;
	}
}
