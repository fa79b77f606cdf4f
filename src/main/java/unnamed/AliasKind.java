package unnamed;

/**
 * TV guide, cinema, weather and horoscope pages. Codes start with "92" (or are "prgtv"), so
 * PageRouter hands them to the TV factory; the first four characters name the family for the
 * statistics. Unset fields stay "", and an empty description makes Section use "@h" followed by
 * the url.
 */
public enum AliasKind {

	// programme télé
	TV("9200", "Télévision"),
	TVTREE("9201", "P", "Programme télé", "", "tree", "", "rubrique"),
	TVTREEMOBILE("prgtv", "P", "Programme télé", "", "", "", ""),
	TV_LIST("9202", "Programme de la chaîne"),
	TV_DETAIL("9202d", "Détail du programme"),
	TVSOIREE("9203", "Ce soir à la télé"),
	TVSOIREE_TITRE("9203t", "T", "Ce soir à la télé, les titres", "", "", "", ""),
	TVSOIREE_AUDIODESCRIPTION("9203a", "A", "Ce soir, les programmes en audiodescription", "", "", "", ""),
	TVSOIREE_MAIL("9203m", "Envoi du programme de la soirée par courriel"),
	TVAUDIODESCRIPTION("9204", "Les programmes en audiodescription"),
	TVAUDIODESCRIPTION_LIST("9204l", "Liste des programmes en audiodescription"),
	TVTNT("9205", "Chaînes de la TNT"),
	TVTNT_CHOISIRHEURE("9205h", "Chaînes de la TNT, choix de l'heure"),
	TVSPORT("9206", "Chaînes de sport"),
	TVSPORT_CHOISIRHEURE("9206h", "Chaînes de sport, choix de l'heure"),
	TVCANAL("9207", "Chaînes Canal+"),
	TVCANAL_CHOISIRHEURE("9207h", "Chaînes Canal+, choix de l'heure"),
	TVCABLE("9208", "Chaînes du câble et du satellite"),
	TVCABLE_CHOISIRHEURE("9208h", "Chaînes du câble et du satellite, choix de l'heure"),
	TVCINE("9210", "Chaînes de cinéma"),
	TVCINE_CHOISIRHEURE("9210h", "Chaînes de cinéma, choix de l'heure"),
	TVOCS("9211", "Chaînes OCS"),
	TVOCS_CHOISIRHEURE("9211h", "Chaînes OCS, choix de l'heure"),
	TVAUTRE("9212", "Autres chaînes"),
	TVAUTRE_CHOISIRHEURE("9212h", "Autres chaînes, choix de l'heure"),

	// météo
	METEO_OPENWEATHER("9220", "M", "Météo", "Ville!!ex : Lyon", "", "1", ""),
	METEO_OPENWEATHER_DETAIL("9220d", "Prévisions météo"),

	// cinéma
	CINEMA_TREE("9230", "C", "Cinéma", "", "tree", "", "rubrique"),
	ALLOCINE("9231", "Films, Allociné"),
	ALLOCINE_DETAIL("9231d", "Fiche du film"),
	UGC("9232", "Cinémas UGC en audiodescription"),
	UGC_DETAIL("9232d", "Séances des cinémas UGC"),
	UGC_DETAIL_DETAIL("9232dd", "Film des cinémas UGC"),

	// horoscope
	HOROSCOPE("9240", "H", "Horoscope", "", "tree", "", "signe");

	public final String code;
	public final String title;
	public String number = "";
	public String options = "";
	public String kind = "";
	public String rank = "";
	public String group = "";
	public String description = "";

	private AliasKind(String p_code, String p_title) {
		this.code = p_code;
		this.title = p_title;
	}

	/**
	 * Entries listed in Section: kind "tree" for a list of choices, rank "1" for a one-field form
	 * whose options read "label!!placeholder".
	 */
	private AliasKind(String p_code, String p_number, String p_title, String p_options, String p_kind, String p_rank,
			String p_group) {
		this(p_code, p_title);
		this.number = p_number;
		this.options = p_options;
		this.kind = p_kind;
		this.rank = p_rank;
		this.group = p_group;
	}

	/**
	 * Tag and category of the "Vie pratique" header in Section.
	 */
	public static String getTag() {
		return "Quotidien";
	}

	public static String getCategory() {
		return "3";
	}
}
