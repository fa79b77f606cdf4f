package unnamed;

/**
 * Annuaires et santé. Les codes commencent par "88", ToolSourceFactory les sert ; un detail ajoute
 * "d" au code de sa page de recherche. AmeliSite, PublicServiceSources et InfoSite reprennent ces
 * codes et ces titres.
 */
public enum DirectorySources {

	AMELI("8801", "Annuaire santé Ameli"),
	AMELI_DETAIL("8801d", "Fiche du praticien"),
	AMELI_SPECIALITE("8802", "Ameli, recherche par spécialité"),
	AMELI_SPECIALITE_DETAIL("8802d", "Praticiens de la spécialité"),
	AMELI_INDEX("8803", "Indexation de l'annuaire santé"),

	DOCTOLIB("8804", "Doctolib"),
	DOCTOLIB_DETAIL("8804d", "Fiche Doctolib"),
	DOCTOLIB_SPECIALITE("8805", "Doctolib, recherche par spécialité"),
	DOCTOLIB_SPECIALITE_DETAIL("8805d", "Praticiens Doctolib de la spécialité"),

	PAGESJAUNES("8806", "Pages jaunes"),
	PAGESJAUNES_DETAIL("8806d", "Fiche Pages jaunes"),
	PAGESJAUNES_INVERSE("8807", "Annuaire inversé"),
	PAGESBLANCHES("8808", "Pages blanches"),

	PAR118000("8809", "118000, particuliers"),
	PAR118218("8810", "118218, particuliers"),
	PRO118218("8811", "118218, professionnels"),
	PAR118712("8812", "118712, particuliers"),
	PAR118712_DETAIL("8812d", "Fiche du particulier"),
	PRO118712("8813", "118712, professionnels"),
	PRO118712_DETAIL("8813d", "Fiche du professionnel"),
	PRO118718_INVERSE("8814", "Annuaire inversé des professionnels"),

	SERVICEPUBLIC("8815", "Annuaire de l'administration"),
	SERVICEPUBLIC_DETAIL("8815d", "Fiche de l'administration"),
	ACCESPLUS("8816", "Accès Plus, assistance en gare"),
	URGENCE("8817", "Numéros d'urgence"),
	NUMEROSUTILES("8818", "Numéros utiles");

	public final String code;
	public final String title;

	private DirectorySources(String code, String title) {
		this.code = code;
		this.title = title;
	}
}
