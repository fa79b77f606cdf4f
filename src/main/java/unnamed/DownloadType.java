package unnamed;

/**
 * Podcast and replay pages. Every code starts with "pc", so PageRouter hands it to the podcast
 * factory; a list page's detail page is its code followed by "d". Replay codes start with
 * "pcreplay". Unset fields stay "".
 */
public enum DownloadType {

	// menus et listes de l'utilisateur
	MENU_RADIO("pcmenuradio", "R", "Podcasts des radios", "", "", ""),
	TV_MENU("pctv", "T", "Replay des chaînes de télévision", "", "", ""),
	PODCASTAUTRE_MENU("pcmenuautre", "A", "Autres podcasts", "", "", ""),
	NOUVEAURADIO("pcnouveau", "N", "Nouveaux podcasts des radios", "", "tree", "podcast"),
	HISTORIQUE_PODCAST("pcuserlist", "M", "Mes podcasts", "", "", ""),
	HISTORIQUE_PODCAST_DETAIL("pcuserlistd", "Mes podcasts"),
	PCUSERLISTLIST_DETAIL("pcuserlistlistd", "Mes podcasts, écouter"),
	PCADD("pcuser", "A", "Ajouter un podcast", "Adresse du flux rss ou ApplePodcast!!https://", "", "1"),
	PCADD_DETAIL("pcuserd", "Ajouter un podcast, écouter"),
	PCSEARCH("pcsearch", "R", "Rechercher un podcast", "Nom du podcast!!quelques lettres du nom", "", "1",
			"Recherche de podcasts"),

	// radios
	BFM("pcbfm", "B", "BFM Business", "", "tree", "podcast"),
	CHERIEFM("pccherie", "C", "Chérie FM", "", "tree", "podcast"),
	EUROPE1("pceur", "E", "Europe 1", "", "tree", "podcast"),
	FIP("pcfip", "F", "FIP", "", "tree", "podcast"),
	FRANCEBLEU("pcfb", "F", "France Bleu", "", "tree", "podcast"),
	FRANCECULTURE("pcfc", "F", "France Culture", "", "tree", "podcast"),
	FRANCEINFO("pcfo", "F", "France Info", "", "tree", "podcast"),
	FRANCEINTER("pcfi", "F", "France Inter", "", "tree", "podcast"),
	FRANCEMUSIQUE("pcfm", "F", "France Musique", "", "tree", "podcast"),
	MRADIO("pcm", "M", "M Radio", "", "tree", "podcast"),
	NOSTALGIE("pcnostalgie", "N", "Nostalgie", "", "tree", "podcast"),
	NRJ("pcnrj", "N", "NRJ", "", "tree", "podcast"),
	RADIOCLASSIQUE("pcrc", "R", "Radio Classique", "", "tree", "podcast"),
	RADIONOTREDAME("pcrn", "R", "Radio Notre Dame", "", "tree", "podcast"),
	RCF("pcrcf", "R", "RCF", "", "tree", "podcast"),
	RFI("pcrfi", "R", "RFI", "", "tree", "podcast"),
	RFM("pcrfm", "R", "RFM", "", "tree", "podcast"),
	RIREETCHANSONS("pcrec", "R", "Rire et Chansons", "", "tree", "podcast"),
	RMC("pcrmc", "R", "RMC", "", "tree", "podcast"),
	RTL("pcrtl", "R", "RTL", "", "tree", "podcast"),
	RTL2("pcrtldeux", "R", "RTL2", "", "tree", "podcast"),
	SUDRADIO("pcsr", "S", "Sud Radio", "", "tree", "podcast"),
	VIVREFM("pcvfm", "V", "Vivre FM", "", "tree", "podcast"),

	// autres podcasts
	COLLEGEDEFRANCE("pccollegedefrance", "C", "Collège de France", "", "tree", "podcast"),
	DALVEVO("pcloc", "D", "Le Dalvevo, tutoriels", "", "tree", "podcast"),
	FUTURA("pcfutura", "F", "Futura Sciences", "", "tree", "podcast"),
	HANDICAP("pchandicap", "H", "Handicap.fr", "", "tree", "podcast"),
	LANGUEETRANGERE("pclng", "L", "Langues étrangères", "", "tree", "podcast"),
	LITTERATUREAUDIO("pclitteratureaudio", "L", "Littérature audio", "", "tree", "podcast"),
	MUSEE("pcmusee", "M", "Musées", "", "tree", "podcast"),
	RUSTICA("pcrustica", "R", "Rustica", "", "tree", "podcast"),

	// replay de la télévision
	TVNOUVEAUTES("pctvnouveautes", "N", "Nouveautés du replay télé", "", "tree", "podcast"),
	TVNOUVEAUTES_DETAIL("pctvnouveautesd", "Nouveautés du replay télé"),
	TVBFM("pctvbfm", "B", "BFM TV", "", "tree", "podcast"),
	TVCNEWS("pctvcnews", "C", "CNews", "", "tree", "podcast"),
	TVEUROSPORT("pctveurosport", "E", "Eurosport", "", "tree", "podcast"),
	TVLEQUIPE("pctvlequipe", "L", "La chaîne L'Equipe", "", "tree", "podcast"),
	TVFRANCETELEVISION("pctvft", "F", "France Télévisions", "", "tree", "podcast"),
	TVFRANCETELEVISION_DETAIL("pctvftd", "France Télévisions"),
	TVKTO("pctvkto", "K", "KTO", "", "tree", "podcast"),
	TVLCI("pctvlci", "L", "LCI", "", "tree", "podcast"),
	TVTF1("pctvtf", "T", "TF1", "", "tree", "podcast"),

	// replay Radio France : le jour choisi donne la liste des émissions, puis le lecteur
	FRANCECULTURE_REPLAY("pcreplayfc", "France Culture, le replay"),
	FRANCECULTURE_REPLAY_DETAIL("pcreplayfcd", "France Culture, les émissions du jour"),
	FRANCEINFO_REPLAY("pcreplayfo", "France Info, le replay"),
	FRANCEINFO_REPLAY_DETAIL("pcreplayfod", "France Info, les émissions du jour"),
	FRANCEINTER_REPLAY("pcreplayfi", "France Inter, le replay"),
	FRANCEINTER_REPLAY_DETAIL("pcreplayfid", "France Inter, les émissions du jour"),
	FRANCEMUSIQUE_REPLAY("pcreplayfm", "France Musique, le replay"),
	FRANCEMUSIQUE_REPLAY_DETAIL("pcreplayfmd", "France Musique, les émissions du jour"),
	FRANCEBLEU_REPLAY("pcreplayfb", "France Bleu, le replay"),
	FRANCEBLEU_REPLAY_CHOISIRJOUR("pcreplayfbj", "France Bleu, choix du jour"),
	FRANCEBLEU_REPLAYDETAIL("pcreplayfbd", "France Bleu, les émissions du jour"),
	RADIOFRANCE_PLAYER("pcrfplayer", "Radio France, écouter l'émission", "Ecouter l'émission"),

	// concerts : les concerts s'écoutent par la page détail de la radio
	FRANCEMUSIQUE_CONCERT("pcconcertfm", "France Musique, le concert de 20 heures"),
	FRANCEMUSIQUE_CONCERT_DETAIL("pcfmd", "France Musique, écouter le concert"),
	FRANCEBLEU_CONCERT("pcconcertfb", "France Bleu, les concerts"),
	FRANCEBLEU_CONCERT_DETAIL("pcfbd", "France Bleu, écouter le concert"),

	// indexation des listes de podcasts
	PCBANKINDEXATION("pcbankindexation", "Indexation des podcasts"),
	PCEUROPE1INDEXATION("pceurope1indexation", "Indexation des podcasts d'Europe 1"),
	PCFCINDEXATION("pcfcindexation", "Indexation des podcasts de France Culture"),
	PCFIINDEXATION("pcfiindexation", "Indexation des podcasts de France Inter"),
	PCRCFINDEXATION("pcrcfindexation", "Indexation des podcasts de RCF"),
	PCRFIINDEXATION("pcrfiindexation", "Indexation des podcasts de RFI"),
	PCRTLINDEXATION("pcrtlindexation", "Indexation des podcasts de RTL"),
	PCSRINDEXATION("pcsrindexation", "Indexation des podcasts de Sud Radio"),
	PCVFMINDEXATION("pcvfmindexation", "Indexation des podcasts de Vivre FM"),

	// écoute, téléchargement et descriptifs
	PCDOWNLOAD("pcdownload", "Téléchargement"),
	PCIDOWNLOAD("pcidownload", "Téléchargement"),
	MOBILEPLAYER("pcmplayer", "Ecouter"),
	PODCASTDESCRIPTION_PLAYER("pcplayer", "Descriptif du podcast", "Descriptif du podcast"),
	DESCRIPTIF("pcdescriptif", "Descriptif", "Descriptif"),
	MOBILE_DESCRIPTIF("pcmdescriptif", "Descriptif"),
	WINDOWS_DESCRIPTIF("pcwdescriptif", "Descriptif", "Descriptif"),
	PCRADIODESCRIPTIF("pcradiodescriptif", "Descriptif de l'émission", "Descriptif de l'émission");

	public final String code;
	public final String title;
	public String number = "";
	public String options = "";
	public String kind = "";
	public String rank = "";
	public String description = "";

	private DownloadType(String p_code, String p_title) {
		this.code = p_code;
		this.title = p_title;
	}

	private DownloadType(String p_code, String p_title, String p_desc) {
		this(p_code, p_title);
		this.description = p_desc;
	}

	/**
	 * Entries listed in Section: rank "podcast" with kind "tree" for a list of programmes, rank "1"
	 * for a one-field form whose options read "label!!placeholder".
	 */
	private DownloadType(String p_code, String p_number, String p_title, String p_options, String p_kind, String p_rank) {
		this(p_code, p_title);
		this.number = p_number;
		this.options = p_options;
		this.kind = p_kind;
		this.rank = p_rank;
	}

	private DownloadType(String p_code, String p_number, String p_title, String p_options, String p_kind, String p_rank,
			String p_desc) {
		this(p_code, p_number, p_title, p_options, p_kind, p_rank);
		this.description = p_desc;
	}

	public final String getCode() {
		return this.code;
	}

	public final String getTitle() {
		return this.title;
	}

	/**
	 * Tag and category of the "Replay, podcast" header in Section.
	 */
	public static String getTag() {
		return "podcast";
	}

	public static String getCategory() {
		return "9";
	}

	/**
	 * @return the title of the entry whose code is p_code, or p_code itself if none has it
	 */
	public static String labelOf(String p_code) {
		for (DownloadType type : values()) {
			if (type.code.equals(p_code)) {
				return type.title;
			}
		}
		return p_code;
	}
}
