package unnamed;

/**
 * Radio streams, music and video pages. Stream list codes start with "sr", so PageRouter hands them
 * to the radio lists, and each list reads protect/data/urls/ followed by its code and ".txt". The
 * other codes start with "91" (music header of Section) and are matched exactly; a detail page is
 * its code followed by "d". Unset fields stay "".
 */
public enum LinkType {

	HISTORIQUE_RADIO("9101", "M", "Mes radios", "", "tree", "Media", "radio",
			"<p>Retrouvez les radios de vos favoris</p>"),
	HISTORIQUE_YOUTUBE("9105", "Mes vidéos Youtube"),

	// flux en direct
	SRF("srf", "F", "Radio France", "", "tree", "Media", "radio",
			"<p>France Inter, France Culture, France Musique, France Info, FIP et Mouv' en direct</p>"),
	SRI("sri", "I", "Radio France Internationale", "", "tree", "Media", "radio",
			"<p>Les radios internationales en direct</p>"),
	SRL("srl", "R", "Les radios en direct", "", "tree", "Media", "radio",
			"<p>Les radios en direct</p>"),
	SRR("srr", "R", "Groupe RTL", "", "tree", "Media", "radio",
			"<p>RTL, RTL2 et Fun Radio en direct</p>"),
	SRW("srw", "W", "Radios du monde", "", "tree", "Media", "radio",
			"<p>Des radios du monde entier en direct</p>"),
	SRFB("srfb", "F", "France Bleu", "", "tree", "Media", "radio",
			"<p>Les radios locales de France Bleu en direct</p>"),
	SRCL("srcl", "C", "Radio Classique", "", "tree", "Media", "radio",
			"<p>Radio Classique et les radios de musique classique en direct</p>"),
	SRCHERIEFM("srch", "C", "Chérie FM", "", "tree", "Media", "radio",
			"<p>Les radios Chérie FM en direct</p>"),
	SREUROPE2("sreurope2", "E", "Europe 2", "", "tree", "Media", "radio",
			"<p>Les radios Europe 2 en direct</p>"),
	SRNOSTALGIE("srnostalgie", "N", "Nostalgie", "", "tree", "Media", "radio",
			"<p>Les radios Nostalgie en direct</p>"),
	SRNRJ("srnrj", "N", "NRJ", "", "tree", "Media", "radio",
			"<p>Les radios NRJ en direct</p>"),
	SRRIRECHANSONS("srrir", "R", "Rire et Chansons", "", "tree", "Media", "radio",
			"<p>Les radios Rire et Chansons en direct</p>"),
	STF("srtf", "T", "Chaînes de télévision en direct", "", "tree", "Media", "chaîne",
			"<p>Les chaînes de la TNT en direct</p>"),

	// musique et vidéo
	PAROLESCHANSONS("9107", "P", "Paroles de chansons", "Titre ou interprète!!ex : la bohème", "", "1", "",
			"<p>Saisissez le titre d'une chanson ou le nom d'un interprète pour en lire les paroles</p>"),
	DEEZER("9106", "D", "Deezer", "Titre, artiste ou album!!ex : la bohème", "", "1", "",
			"<p>Recherchez un titre sur Deezer et écoutez-en un extrait</p>"),
	DEEZER_DETAIL("9106d", "Extrait Deezer"),
	YOUTUBE("9102", "Y", "Youtube", "Recherche!!quelques mots", "", "1", "",
			"<p>Recherchez une vidéo sur Youtube</p>"),
	YOUTUBE_DETAIL("9102d", "Vidéo Youtube"),
	YOUTUBE_CHANNEL("9103", "C", "Chaînes Youtube", "", "tree", "", "chaîne",
			"<p>Les vidéos de chaînes Youtube choisies</p>"),
	YOUTUBE_PLAYLIST("9104", "", "Ma liste de vidéos Youtube", "", "", "", "", "Ma liste de vidéos Youtube");

	public final String code;
	public final String title;
	public String number = "";
	public String options = "";
	public String kind = "";
	public String rank = "";
	public String group = "";
	public String description = "";

	private LinkType(String p_code, String p_title) {
		this.code = p_code;
		this.title = p_title;
	}

	/**
	 * Entries listed in Section: rank "Media" with kind "tree" for a stream list, rank "1" for a
	 * one-field form whose options read "label!!placeholder".
	 */
	private LinkType(String p_code, String p_number, String p_title, String p_options, String p_kind, String p_rank,
			String p_group, String p_desc) {
		this(p_code, p_title);
		this.number = p_number;
		this.options = p_options;
		this.kind = p_kind;
		this.rank = p_rank;
		this.group = p_group;
		this.description = p_desc;
	}

	public final String getCode() {
		return this.code;
	}

	/**
	 * Tag and category of the music header ("rf", "6") in Section.
	 */
	public static String getTag() {
		return "rf";
	}

	public static String getCategory() {
		return "6";
	}
}
