package unnamed;

/**
 * Entrées du menu Annuaires (Section) et codes lus par les pages Ameli, Doctolib et Pages jaunes,
 * repris de DirectorySources : code et titre de la page. rank donne le nombre de champs du
 * formulaire, "x" aucun.
 */
public enum AmeliSite {

	AMELI("1", DirectorySources.AMELI, "2", "Nom du praticien!!ex : Martin", "Ville ou code postal!!ex : Lyon",
			"<p>Recherchez un médecin ou un professionnel de santé par son nom et sa ville dans l'annuaire santé de l'Assurance maladie</p>"),
	AMELI_SPECIALITE("2", DirectorySources.AMELI_SPECIALITE, "1", "Ville ou code postal!!ex : Lyon", "",
			"<p>Saisissez une ville, puis choisissez la spécialité du praticien</p>"),
	PAR118000("3", DirectorySources.PAR118000, "2", "Nom!!ex : Dupont", "Ville ou code postal!!ex : Nantes",
			"<p>Recherchez le numéro de téléphone d'un particulier par son nom et sa ville</p>"),
	SERVICEPUBLIC("4", DirectorySources.SERVICEPUBLIC, "1", "Administration recherchée!!ex : mairie de Lyon", "",
			"<p>Les coordonnées des mairies, préfectures et services publics, avec service-public.fr</p>"),
	ACCESPLUS("5", DirectorySources.ACCESPLUS, "1", "Gare!!ex : Lyon Part-Dieu", "",
			"<p>Les coordonnées du service d'assistance Accès Plus de la gare</p>"),
	URGENCE("6", DirectorySources.URGENCE, "1", "Service recherché!!ex : pompiers", "",
			"<p>Les numéros d'urgence : SAMU, police, pompiers, numéro européen 112, urgences par SMS 114</p>"),

	AMELI_SPECIALITE_DETAIL(DirectorySources.AMELI_SPECIALITE_DETAIL),
	AMELI_INDEX(DirectorySources.AMELI_INDEX),
	DOCTOLIB(DirectorySources.DOCTOLIB),
	DOCTOLIB_DETAIL(DirectorySources.DOCTOLIB_DETAIL),
	PAGESJAUNES(DirectorySources.PAGESJAUNES),
	PAGESJAUNES_DETAIL(DirectorySources.PAGESJAUNES_DETAIL);

	public final String number;
	public final String code;
	public final String title;
	public final String rank;
	public final String options;
	public final String details;
	public final String description;

	private AmeliSite(String number, DirectorySources source, String rank, String options, String details,
			String description) {
		this.number = number;
		this.code = source.code;
		this.title = source.title;
		this.rank = rank;
		this.options = options;
		this.details = details;
		this.description = description;
	}

	private AmeliSite(DirectorySources source) {
		this("", source, "x", "", "", "");
	}

	/** code de la page */
	public final String getUrl() {
		return code;
	}

	public static String getTag() {
		return "Annuaire";
	}

	public static String getCategory() {
		return "13";
	}
}
