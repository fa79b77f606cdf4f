package unnamed;

public enum MenuSection {

	ACCUEIL("8700", "Mes rubriques"),

	PRESSE("8701", "Presse"),

	PODCAST("8702", "Podcast, replay"),

	VIEPRATIQUE("8703", "Vie pratique"),

	FLUX("8704", "Flux audio, musique, radio"),

	ANNUAIRES("8705", "Annuaires"),

	ECONOMIE("8706", "Economie finance"),

	COMMERCE("8707", "Commerce"),

	OUVRAGES("8708", "Ouvrages"),

	TRANSPORT("8709", "Transport"),

	HOBBY("8710", "Hobby, loisirs, jeux"),

	CULTURE("8711", "Culture"),

	SERVICE("8713", "Service"),

	SERVICESPUBLICS("8714", "Services publics"),

	AIDEGUIDAGE_MENU("8760", "Aide au guidage"),

	// Guidance repeat announces option
	AIDEGUIDAGE_OUSUISJE("8762", "Annonces répétées"),

	// Balises menu
	// Points d'intérêt menu
	BALISE_MENU("8763m", "Mes points d'intérêts"),

	// Posée a balise
	POSER_BALISE("8763", "Je mémorise ma position"),

	// Liste des balises
	LISTER_BALISE("8763l", "Liste des adresses mémorisées"),

	// mesAction sur balise
	MESACTIONS_BALISE("8763a", "Actions sur mes adresse mémorisées"),

	// Renommer une balise
	RENOMMER_BALISE("8763r", "Renommé cette adresse"),

	// Supprimer une balise
	SUPPRIMER_BALISE("8763d", "Supprimer cette adresse"),

	// Supprimer une balise requête de confirmation
	SUPPRIMER_CONFIRMER_BALISE("8763c", "Supprimer cette adresse"),

	// Navigation vers une adresse en mode Pieton
	NAVIGATION("8765", "Navigation GPS en mode piéton"),

	// Navigation vers une balise en mode Pieton
	NAVIGATION_BALISE("8765", "Navigation GPS en mode piéton vers cette adresse"),

	// Options si menu guidage activé
	AIDEGUIDAGE_OPTIONS("8770", "Options"),
	AIDEGUIDAGE_OPTIONS_VALUE("8770v", "Modifier les annonces"),

	/**
	 * Ends the constant list; the static block and fields follow.
	 */
	SHAKE_OPTION("8771", "Paramètres fonction secouer mobile et annonces répétées");

	/**
	 * Alternates label then code, so entry 2k is a label and entry 2k+1 its code. Only the topic
	 * sections are listed, in alphabetical order of constant name. ACCUEIL and the guidance and
	 * point-of-interest entries are left out.
	 */
	public static final String[] codeLabels;

	static {
		codeLabels = new String[] { ANNUAIRES.label, ANNUAIRES.code, COMMERCE.label, COMMERCE.code, CULTURE.label,
				CULTURE.code, ECONOMIE.label, ECONOMIE.code, FLUX.label, FLUX.code, HOBBY.label, HOBBY.code,
				OUVRAGES.label, OUVRAGES.code, PODCAST.label, PODCAST.code, PRESSE.label, PRESSE.code, SERVICE.label,
				SERVICE.code, SERVICESPUBLICS.label, SERVICESPUBLICS.code, TRANSPORT.label, TRANSPORT.code,

				VIEPRATIQUE.label, VIEPRATIQUE.code };

	}

	public final String code;

	public final String label;

	private MenuSection(String p_Code, String p_label) {
		this.code = p_Code;
		this.label = p_label;
	}

	public final String getCode() {
		return code;
	}

	public final String getLabel() {
		return label;
	}

}
