/*
 * Enumerates the program's actions. Each constant pairs a short string code with an optional
 * French title. Menu entries also carry a section letter, subtitle, HTML description and argument
 * label. Four constructors fill different subsets of these fields, and anything not passed stays
 * the empty string. Static helpers return fixed strings for the application name, an empty
 * argument and a default value of "0".
 */
package unnamed;

public enum ActionCode {

	HISTORIQUE_MIGRATE("9939p", ""),

	BOOKMARK("9931", "Mes favoris"), // presentation des favoris

	BOOKMARK_ADD("9931a", "Ajout\taux favoris"), // ajoute un favoris

	RADIO_ADD("9931b", "Ajout\taux favoris"), // ajoute un favoris
	/**
	 * Single-argument constants set only the code, so their title stays the empty string.
	 */
	UNZIP("unzip"),

	BROWSER("sb"),
	VERSION("lversion"),
	SYNCHRO("9930", "Synchronisation"), // code synchronisation
	JAVA_INFO("9922"), // Informations techniques sur Java
	REMOVE_PODCAST("9921", "Supprimer un podcast"), // supprimer un podcast
	ADD_PODCAST("9920", "Ajouter un podcast"), // Ajout d'un podcast

	YOUTUBE_ADD("9920y"),
	GUI("gui"),

	DOWNLOADGTFS("9914", "Téléchargement"),
	SENDMAIL("9913s", "Envoi de courriel"),
	STAT_PRIVATE("9912", "Statistiques"),
	MOBILE_AIDE("9911", "Le Dalvevo version mobile"), // aide version mobile
	/**
	 * The five-argument form supplies a one-letter section, a title, an empty subtitle and an HTML
	 * paragraph as description.
	 */
	LOCALISATEURORG("9910", "V", "Version internet du Dalvevo", "",
			"<p>locator.example version en ligne du Dalvevo</p>"),
	

	TUTORIEL("9908t", "T", "tutoriels", "", "<p>Décourir Le Dalvevo avec des démonstrations sonores</p>"),

	FLASH("9908", "N", "Nouveautés en continu", "", ""),
	
	NOUVEAUTES_WINDOWS("9908n", "N", "Nouveautés", "", ""),
	
	NOUVEAUTES_MOBILE("9908m", "N", "Nouveautés", "", ""),
	FLASH_MOBILE("9908m", "", "Flash d'informations", "", ""),
	COPYRIGHT("9900", "M", "Copyright, Mentions légales", "", "<p>Copyright, Mentions légales<p>"),
	
	STAT_VERSION("9901", "S", "Statistiques des versions", "", "<p>Statistiques des versions</p>"),
	STAT_PUBLIC("9903", "S", "Statistiques", "", "<p>Mesure en temps réel du nombre d'utilisateurs</p>"),
	DOCWINDOWS("9906", "D", "Doocumentation", "",
			"<p>Description de l'interface utlisateur, raccourcis clavier, astuces.</p>"),

	DOCWINDOWS_DETAIL("9906d"), DOCWINDOWS_DETAIL_DETAIL("9906h"),

	DELETE("9907"),
	SHAKE("9990"), // fonction secouer mobile

	BANK_MUSICIEN("9982", "Bank"),

	TESTGET("get", "Test get"),

	TESTGET_TEXT("gettext", "Test get"),
	TESTPOST("post", "Test post"),
	TESTRADIOFRANCE("rf", "Test post"),

	/**
	 * MOBILE_SYNC uses the seven-argument constructor, so its subtitle is "1" and its argument
	 * label is "Identifiant du mobile hôte"; 0x26 is passed but not kept.
	 */
	WS("9998"), TRACKER("9999"), MOBILE_SYNC(0x26, "8761", "", "Suivre un mobile", "1",
			"Identifiant du mobile hôte", "")

	;
	/**
	 * Public and not final, so any caller can reassign a constant's code; getCode returns this
	 * same field. The empty initializers mean fields skipped by a constructor read as "" rather
	 * than null.
	 */
	public String code = "";
	String section = "";
	public String title = "";
	String subtitle = "";
	String note = "";
	String description = "";
	String argument = "";

	private ActionCode(String p_Code, String p_title) {
		this.code = p_Code;
		this.title = p_title;
	}

	private ActionCode(String p_Code) {
		this.code = p_Code;
	}

	private ActionCode(String p_Code, String p_section, String p_title, String p_subtitle, String p_desc) {
		this.code = p_Code;
		this.section = p_section;
		this.title = p_title;
		this.subtitle = p_subtitle;
		this.description = p_desc;
	}

	/**
	 * p_index is accepted but never stored; the rest delegates to the five-argument constructor
	 * and then records the argument label.
	 */
	private ActionCode(int p_index, String p_Code, String p_section, String p_title, String p_subtitle, String argname, String p_desc) {
		this(p_Code, p_section, p_title, p_subtitle, p_desc);
		this.argument = argname;
	}

	public final String getCode() {
		return this.code;
	}
	public static String getAppName() {
		return "dalvevo";
	}
	public static String getEmptyArg() {
		return "";
	}
	public static String getDefaultValue() {
		return "0";
	}
}
