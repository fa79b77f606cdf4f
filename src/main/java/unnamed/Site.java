package unnamed;

/**
 * Services publics : entrées du menu (Section) et codes des pages (PageRouter). Les codes
 * commencent par "85" ; un detail ajoute "d" au code de sa page, le niveau suivant "dd". Le fil
 * service-public.fr garde le code de Publication.SERVICEPUBLIC_RSS, son article ce code suivi de
 * "d".
 */
public enum Site {

	COVID("1", "8501", "Actualités Covid-19", "", "", "0", "", "",
			"<p>Les dernières informations officielles sur la Covid-19</p>"),
	CS("2", "8503", "Calendrier scolaire", "", "", "0", "", "",
			"<p>Les dates des vacances scolaires par zone</p>"),
	LETTRE("3", "8504", "Modèles de lettres", "", "", "0", "tree", "thème",
			"<p>Des modèles de lettres pour vos démarches, classés par thème</p>"),
	BPM("4", "8505", "Base de données publique des médicaments", "Nom du médicament!!ex : doliprane", "", "1", "", "",
			"<p>Saisissez le nom d'un médicament pour lire sa notice et ses documents officiels</p>"),
	SERVICEPUBLIC_RSS("5", Publication.SERVICEPUBLIC_RSS.code, Publication.SERVICEPUBLIC_RSS.title, "", "", "0", "tree", "Fil",
			"<p>Les actualités de service-public.fr pour les particuliers, par thème</p>"),

	VITEMADOSE("8502", "Vite ma dose, créneaux de vaccination"),
	CS_DETAIL("8503d", "Calendrier scolaire de la zone"),
	CS_DETAIL_DETAIL("8503dd", "Vacances scolaires"),
	LETTRE_DETAIL("8504d", "Liste des lettres"),
	LETTRE_DETAIL_DETAIL("8504dd", "Modèle de lettre"),
	BPM_DETAIL("8505d", "Documents du médicament"),
	BPM_DETAIL_DETAIL("8505dd", "Notice du médicament");

	public final String number;
	/** code de la page */
	public final String code;
	public final String url;
	public final String title;
	/** titre lu par PresseSource pour l'article du fil service-public.fr */
	public final String label;
	public final String options;
	public final String details;
	public final String rank;
	public final String kind;
	public final String group;
	public final String description;

	private Site(String number, String code, String title, String options, String details, String rank, String kind,
			String group, String description) {
		this.number = number;
		this.code = code;
		this.url = code;
		this.title = title;
		this.label = title;
		this.options = options;
		this.details = details;
		this.rank = rank;
		this.kind = kind;
		this.group = group;
		this.description = description;
	}

	private Site(String code, String title) {
		this("", code, title, "", "", "", "", "", null);
	}

	public final String getCode() {
		return code;
	}

	public static String getTag() {
		return "c19";
	}

	public static String getCategory() {
		return "19";
	}
}
