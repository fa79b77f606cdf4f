package unnamed;

/**
 * Audio libraries and book services (Eole, ABS78, BSR, BNFA, Audible, AudioCité, Littérature
 * audio, shared library). Every code starts with "96", so PageRouter hands it to the audio library
 * pages; each service has its own four-digit code, which the statistics keep, and its other pages
 * add a letter: "d" for a detail page, "dd" for the page below it, "m" for the connection of the
 * internet and mobile versions, "i" for the internet download. Unset fields stay "".
 */
public enum CommandKind {

	// recherche dans toutes les audiothèques
	AUDIOTHEQUES("9600", "R", "Recherche dans les audiothèques", "Titre ou auteur!!ex : Les Misérables", "", "",
			"1", "", "", "<p>Recherchez un ouvrage dans toutes les audiothèques : Eole, ABS78, BSR, Audible, AudioCité et la BNFA</p>"),
	AUDIOTHEQUES_DETAIL("9600d", "Résultats dans les audiothèques"),

	// Eole, bibliothèque de l'AVH
	EOLE_MENU("9601", "E", "Eole, bibliothèque sonore de l'AVH", "", "", "", "0", "", "",
			"<p>Recherche, nouveautés et téléchargement des livres audio d'Eole</p>"),
	EOLECONNEXION("9602", "E", "Eole, connexion", "Utilisateur", "Mot de passe", "", "2", "", "",
			"<p>Connectez-vous à votre compte Eole pour télécharger les ouvrages</p>"),
	EOLECONNEXIONINTERNETMOBILE("9602m", "Eole, connexion"),
	/**
	 * The desktop search form has three fields: the words, the genre and the voice, as the Eole
	 * search engine filters them.
	 */
	EOLE("9603", "E", "Eole, recherche d'ouvrages", "Titre, auteur ou résumé!!ex : Victor Hugo", "Genre!!ex : Policier",
			"Voix!!humaine ou de synthèse", "eole", "", "", "<p>Recherchez un livre audio dans le catalogue d'Eole</p>"),
	EOLE_DETAIL("9603d", "Eole, l'ouvrage"),
	EOLERECHERCHESIMPLE("9603s", "E", "Eole, recherche simple", "Titre, auteur ou résumé!!ex : Victor Hugo", "", "", "1",
			"", "", "<p>Recherchez un livre audio dans le catalogue d'Eole</p>"),
	EOLE_GENRE("9603g", "Eole, recherche par genre"),
	EOLENEWS("9604", "N", "Eole, nouveautés", "", "", "", "0", "", "", "<p>Les derniers livres audio parus sur Eole</p>"),
	EOLENEWS_DETAIL("9604d", "Eole, nouveauté"),
	EOLEDOWNLOAD("9605", "Eole, téléchargement de l'ouvrage"),
	IEOLEDOWNLOAD("9605i", "Téléchargement de l'ouvrage"),
	EOLE_DOWNLOAD_MOBILE("9605m", "Eole, téléchargement sur le mobile"),
	EOLE_DOWNLOAD_MOBILE_CONFIRMATION("9605c", "Eole, confirmation du téléchargement"),
	EOLEBRAILLE("9608", "B", "Eole, ouvrages en braille", "Titre ou auteur!!ex : Victor Hugo", "", "", "1", "", "",
			"<p>Recherchez un ouvrage en braille numérique dans le catalogue d'Eole</p>"),
	EOLEBRAILLE_DETAIL("9608d", "Eole, l'ouvrage en braille"),
	EOLEDOWNLOADBRAILLE("9608f", "Eole, téléchargement de l'ouvrage en braille"),

	// ABS78, bibliothèque sonore du Vésinet
	ABS78_MENU("9610", "V", "Bibliothèque sonore ABS78, Le Vésinet", "", "", "", "0", "", "",
			"<p>Recherche, nouveautés et téléchargement des livres audio de l'ABS78</p>"),
	ABS78CONNEXION("9611", "V", "ABS78, connexion", "Utilisateur", "Mot de passe", "", "2", "", "",
			"<p>Connectez-vous à votre compte ABS78 pour télécharger les ouvrages</p>"),
	ABS78CONNEXIONINTERNETMOBILE("9611m", "V", "ABS78, connexion", "Utilisateur", "Mot de passe", "", "2", "", "",
			"<p>Connectez-vous à votre compte ABS78 pour télécharger les ouvrages</p>"),
	ABS78("9612", "V", "ABS78, recherche d'ouvrages", "Titre ou auteur!!ex : Zola", "", "", "1", "", "",
			"<p>Recherchez un livre audio dans le catalogue de l'ABS78</p>"),
	ABS78_DETAIL("9612d", "ABS78, l'ouvrage"),
	ABS78_GENRE("9612g", "ABS78, recherche par genre"),
	ABS78NEWS("9613", "V", "ABS78, nouveautés", "", "", "", "0", "", "", "<p>Les derniers livres audio de l'ABS78</p>"),
	ABS78ALEATOIRE("9614", "V", "ABS78, ouvrages au hasard", "", "", "", "0", "", "",
			"<p>Une sélection d'ouvrages de l'ABS78 tirés au hasard</p>"),
	ABS78_DOWNLOAD("9615", "ABS78, téléchargement de l'ouvrage"),
	IABS78DOWNLOAD("9615i", "Téléchargement de l'ouvrage"),

	// BSR, bibliothèque sonore romande
	BSR_MENU("9616", "S", "Bibliothèque sonore romande, BSR", "", "", "", "0", "", "",
			"<p>Recherche, nouveautés et téléchargement des livres audio de la BSR</p>"),
	BSRCONNEXION("9617", "S", "BSR, connexion", "Utilisateur", "Mot de passe", "", "2", "", "",
			"<p>Connectez-vous à votre compte BSR pour télécharger les ouvrages</p>"),
	BSRCONNEXIONINTERNETMOBILE("9617m", "BSR, connexion"),
	BSR("9618", "S", "BSR, recherche d'ouvrages", "Titre ou auteur!!ex : Ramuz", "", "", "1", "", "",
			"<p>Recherchez un livre audio dans le catalogue de la BSR</p>"),
	BSR_DETAIL("9618d", "BSR, l'ouvrage"),
	BSRNEWS("9619", "S", "BSR, nouveautés", "", "", "", "0", "", "", "<p>Les derniers livres audio de la BSR</p>"),
	BSRDOWNLOAD("9620", "BSR, téléchargement de l'ouvrage"),
	IBSRDOWNLOAD("9620i", "Téléchargement de l'ouvrage"),

	// BNFA, bibliothèque numérique francophone accessible
	BNFA_MENU("9621", "F", "Bibliothèque numérique francophone accessible, BNFA", "", "", "", "0", "", "",
			"<p>Recherche, nouveautés et téléchargement des livres de la BNFA</p>"),
	BNFACONNEXION("9622", "F", "BNFA, connexion", "Utilisateur", "Mot de passe", "", "2", "", "",
			"<p>Connectez-vous à votre compte BNFA pour télécharger les ouvrages</p>"),
	BNFACONNEXIONINTERNETMOBILE("9622m", "BNFA, connexion"),
	BNFA("9623", "F", "BNFA, recherche d'ouvrages", "Titre ou auteur!!ex : Balzac", "", "", "1", "", "",
			"<p>Recherchez un livre dans le catalogue de la BNFA</p>"),
	BNFA_DETAIL("9623d", "BNFA, l'ouvrage"),
	BNFANEWS("9624", "F", "BNFA, nouveautés", "", "", "", "0", "", "", "<p>Les derniers livres de la BNFA</p>"),
	BNFADOWNLOAD("9625", "BNFA, téléchargement de l'ouvrage"),
	IBNFADOWNLOAD("9625i", "Téléchargement de l'ouvrage"),

	// inscription et déconnexion des bibliothèques
	INSCRIPTION("9626", "I", "Inscription aux bibliothèques sonores", "", "", "", "0", "tree", "bibliothèque",
			"<p>Comment s'inscrire à Eole, l'ABS78, la BSR et la BNFA</p>"),
	INSCRIPTION_DETAIL("9626d", "Inscription à la bibliothèque"),
	DECONNEXION("9629", "Déconnexion"),

	// bibliothèque partagée : envoi depuis l'ordinateur, écoute sur le mobile
	BIBLIOTHEQUE_DOWNLOAD("9627", "P", "Bibliothèque partagée", "Fichier de l'ouvrage!!fichier .zip ou .mp3",
			"Nom de l'ouvrage sur le serveur", "", "2", "", "",
			"<p>Envoyez un ouvrage ou un podcast de votre ordinateur vers votre mobile</p>"),
	BIBLIOTHEQUE_PARTAGEE("9628", "P", "Ecouter avec mon mobile", "", "", "", "0", "", "",
			"<p>Téléchargez sur votre mobile les ouvrages envoyés depuis votre ordinateur</p>"),
	BIBLIOTHEQUE_PARTAGEE_DETAIL("9628d", "P", "Ecouter avec mon mobile, mes ouvrages", "Numéro du mobile", "", "", "1",
			"", "", "<p>Les ouvrages envoyés depuis votre ordinateur</p>"),
	BIBLIOTHEQUE_PARTAGEE_DETAIL_DETAIL("9628dd", "Ecouter avec mon mobile, l'ouvrage"),
	BIBLIOTHEQUE_PARTAGEE_REMOVE("9628r", "Ecouter avec mon mobile, suppression de l'ouvrage"),
	MOBILE_NUMBER_VERIFY("9628v", "Vérification du numéro de mobile"),
	MOBILE_NUMBER_AUTORIZE("9628a", "Autorisation du mobile"),

	// livres audio gratuits et critiques
	AUDIOCITE("9630", "C", "AudioCité, livres audio gratuits", "Titre ou auteur!!ex : Maupassant", "", "", "1", "", "",
			"<p>Recherchez un livre audio gratuit sur AudioCité</p>"),
	AUDIOCITE_DETAIL("9630d", "AudioCité, l'ouvrage"),
	AUDIOCITE_RESUME("9630r", "AudioCité, présentation de l'ouvrage"),
	LITTERATURE_AUDIO("9631", "Littérature audio, livres audio gratuits"),
	LITTERATURE_AUDIO_DETAIL("9631d", "Littérature audio, l'ouvrage"),
	LITTERATURE_AUDIO_DETAIL_DETAIL("9631dd", "Littérature audio, écoute"),
	LITTERATURE_AUDIO_DESCRIPTIF("9631s", "Littérature audio, synopsis"),
	LITTERATURE_AUDIO_RAYONS("9631c", "Littérature audio, les rayons"),
	LITTERATURE_AUDIO_INDEX("9631i", "Littérature audio, index des ouvrages"),
	CRITIQUELIVRE("9632", "L", "Critiques de livres", "Titre ou auteur!!ex : Le Petit Prince", "", "", "1", "", "",
			"<p>Lisez les critiques d'un livre</p>"),
	CRITIQUELIVRE_DETAIL("9632d", "Critique du livre"),

	// Audible
	AUDIBLE("9633", "A", "Audible, recherche de livres audio", "Titre ou auteur!!ex : Harry Potter", "", "", "1", "", "",
			"<p>Recherchez un livre audio sur Audible et écoutez-en un extrait</p>"),
	AUDIBLE_DETAIL("9633d", "Audible, le livre audio"),
	AUDIBLE_RAYON("9633r", "Audible, rayon"),
	AUDIBLE_TREE("9633t", "A", "Audible, les rayons", "", "", "", "0", "tree", "rayon",
			"<p>Parcourez les rayons d'Audible</p>"),
	/**
	 * Shelf pairs: even index the address of the shelf, whose %2 takes the page number, odd index
	 * its name.
	 */
	RAYONS_AUDIBLE("9633l", "Rayons Audible", new String[] {
			"https://www.audible.fr/cat/Litterature-et-fiction?page=%2&pageSize=50", "Littérature et fiction",
			"https://www.audible.fr/cat/Policiers-et-thrillers?page=%2&pageSize=50", "Policiers et thrillers",
			"https://www.audible.fr/cat/Science-fiction-et-fantasy?page=%2&pageSize=50", "Science-fiction et fantasy",
			"https://www.audible.fr/cat/Romance?page=%2&pageSize=50", "Romance",
			"https://www.audible.fr/cat/Biographies-et-memoires?page=%2&pageSize=50", "Biographies et mémoires",
			"https://www.audible.fr/cat/Histoire?page=%2&pageSize=50", "Histoire",
			"https://www.audible.fr/cat/Developpement-personnel?page=%2&pageSize=50", "Développement personnel",
			"https://www.audible.fr/cat/Enfants?page=%2&pageSize=50", "Enfants",
			"https://www.audible.fr/cat/Adolescents-et-jeunes-adultes?page=%2&pageSize=50", "Adolescents et jeunes adultes",
			"https://www.audible.fr/cat/Classiques?page=%2&pageSize=50", "Classiques" });

	public final String code;
	public final String title;
	public String number = "";
	/**
	 * Form fields as "label!!placeholder": options the first, details the second, extras the third.
	 */
	public String options = "";
	public String details = "";
	public String extras = "";
	/**
	 * "0" no field, "1" one field, "2" two fields, "eole" the three fields of the Eole search.
	 */
	public String rank = "0";
	public String kind = "";
	public String group = "";
	public String description = "";
	public String[] urlList = null;
	public String[] altUrlList = null;
	public String[] items = null;

	private CommandKind(String p_code, String p_title) {
		this.code = p_code;
		this.title = p_title;
	}

	/**
	 * Entries listed in Section.
	 */
	private CommandKind(String p_code, String p_number, String p_title, String p_options, String p_details,
			String p_extras, String p_rank, String p_kind, String p_group, String p_desc) {
		this(p_code, p_title);
		this.number = p_number;
		this.options = p_options;
		this.details = p_details;
		this.extras = p_extras;
		this.rank = p_rank;
		this.kind = p_kind;
		this.group = p_group;
		this.description = p_desc;
	}

	private CommandKind(String p_code, String p_title, String[] p_items) {
		this(p_code, p_title);
		this.items = p_items;
	}

	public final String getCode() {
		return this.code;
	}

	/**
	 * An entry without its own help text points to the help of its code, "@h" followed by the code.
	 */
	public final String getDescription() {
		return this.description.equals("") ? "@h" + this.code : this.description;
	}

	/**
	 * Tag and category of the Ouvrage header ("Ouvrage", "12") in Section.
	 */
	public static String getTag() {
		return "Ouvrage";
	}

	public static String getCategory() {
		return "12";
	}
}
