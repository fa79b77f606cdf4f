package unnamed;

/**
 * Transport, address and nearby pages. Every code starts with "95", so PageRouter hands it to the
 * transport pages, except HISTORIQUE_PASSAGE, which PageRouter sends there by name. Each service
 * has its own four-digit code, which the statistics keep, and its other pages add a letter: "d" for
 * a detail page, "dd" for the page below it. The phone forms of codes 9530 to 9599 accept an empty
 * field: those are the nearby pages (9530-9533), which fall back on the position, and the station
 * searches of the networks (9540-9577). The class extends TransportCity so that a network entry
 * can be given to a station source. code, networkKey, baseUrl and url (the url of its Section)
 * hold the code; title, label, name, displayName, domain and getLabel the title. Unset fields stay
 * "".
 */
public final class AddressKind extends TransportCity {

	// à proximité
	public static final AddressKind PROXIMITE_MENU = new AddressKind("9530", "P", "A proximité",
			"Adresse!!ex : 10 rue de Rivoli, Paris", "", "", "", "1", "", "",
			"<p>Transports, gares, commerces et services autour d'une adresse ou de votre position</p>");
	public static final AddressKind PROXIMITE_STATION = new AddressKind("9531", "Stations à proximité");
	public static final AddressKind PROXIMITE_STATION_DETAIL = new AddressKind("9531d", "Parcours vers la station");
	public static final AddressKind PROXIMITE_STATION_MOBILE = new AddressKind("9531m", "Stations à proximité");
	public static final AddressKind PROXIMITE_GOOGLEPLACE = new AddressKind("9532", "Points d'intérêt à proximité, Google Maps");
	public static final AddressKind PROXIMITE_GOOGLEPLACE_DETAIL = new AddressKind("9532d", "Points d'intérêt à proximité");
	public static final AddressKind PROXIMITE_HORAIRE_SNCF_CONNECT = new AddressKind("9533", "Gares SNCF à proximité");
	public static final AddressKind PROXIMITE_HORAIRE_SNCF_CONNECT_DETAIL = new AddressKind("9533d", "Départs et arrivées de la gare");
	public static final AddressKind PROXIMITE_HORAIRETRANSPORT = new AddressKind("9508", "Horaires des transports à proximité");
	public static final AddressKind PROXIMITE_HORAIRETRANSPORT_DETAIL = new AddressKind("9508d", "Horaires à la station");
	public static final AddressKind ANNONCEUR_station_horaire = new AddressKind("9507", "Annonce de l'arrivée à la station");
	public static final AddressKind ANNONCEUR_station_horaire_DETAIL = new AddressKind("9507d", "Annonce des stations de la ligne");
	public static final AddressKind TAXI = new AddressKind("9520", "Stations de taxis à proximité");
	public static final AddressKind GIC = new AddressKind("9521", "Places de stationnement GIC GIG à proximité");
	public static final AddressKind PASSAGESONORE = new AddressKind("9522", "Feux sonores à proximité");
	public static final AddressKind ALENTOURS = new AddressKind("9523", "Rues aux alentours");

	// adresses et navigation
	public static final AddressKind GOOGLEMAP_ADDRESS = new AddressKind("9501", "Adresse d'une position, Google Maps");
	public static final AddressKind GOOGLEMAPS_GEOLOCALISATION = new AddressKind("9502", "Où suis-je, géolocalisation Google Maps");
	public static final AddressKind ADRESSEDATA = new AddressKind("9503", "Adresse postale, base adresse nationale");
	public static final AddressKind ADRESSE_POSTALE = new AddressKind("9504", "Adresse postale de la station");
	public static final AddressKind NAVIGATION_ADDRESS_ARRIVEE = new AddressKind("9505", "", "Navigation GPS en mode piéton vers une adresse",
			"Adresse de destination!!ex : 10 rue de Rivoli, Paris", "", "", "", "1", "", "",
			"<p>Saisissez l'adresse où vous voulez vous rendre</p>");
	public static final AddressKind BALISE_ADRESSE = new AddressKind("9506", "", "Mémoriser une adresse",
			"Adresse à mémoriser!!ex : 10 rue de Rivoli, Paris", "", "", "", "1", "", "",
			"<p>Saisissez l'adresse à ajouter à vos points d'intérêt</p>");
	public static final AddressKind RUEDEPARIS = new AddressKind("9509", "R", "Rues de Paris", "Nom de la rue!!ex : rue de Rivoli",
			"", "", "", "1", "", "", "<p>L'origine du nom des rues de Paris</p>");
	public static final AddressKind RUEDEPARIS_DETAIL = new AddressKind("9509d", "Rue de Paris");
	/**
	 * Not a "95" code: PageRouter sends it to the transport pages by name, and its "gps" prefix
	 * counts it in the transport statistics.
	 */
	public static final AddressKind HISTORIQUE_PASSAGE = new AddressKind("gpsh", "H", "Mes stations et arrêts", "", "", "", "", "0",
			"", "", "<p>Retrouvez les stations et arrêts que vous avez consultés</p>");

	// itinéraires et trains
	public static final AddressKind GOOGLEMAP_ITINERAIRE = new AddressKind("9510", "G", "Itinéraire Google Maps",
			"Adresse de départ!!ex : 10 rue de Rivoli, Paris", "Adresse d'arrivée!!ex : place de la Bastille, Paris", "", "", "2",
			"", "", "<p>Itinéraire à pied, en voiture, à vélo ou en transports en commun</p>");
	public static final AddressKind GOOGLEMAP_ITINERAIRE_DETAIL = new AddressKind("9510d", "Itinéraire Google Maps, le parcours");
	public static final AddressKind PRIM_ITINERAIRE = new AddressKind("9511", "I", "Itinéraire en transports en commun, Ile-de-France",
			"Adresse de départ!!ex : 10 rue de Rivoli, Paris", "Adresse d'arrivée!!ex : place de la Bastille, Paris", "", "", "2",
			"", "", "<p>Les trajets proposés pour partir maintenant</p>");
	public static final AddressKind PRIM_ITINERAIRE_DATE = new AddressKind("9512", "D", "Itinéraire à une date, Ile-de-France",
			"Adresse de départ!!ex : 10 rue de Rivoli, Paris", "Adresse d'arrivée!!ex : place de la Bastille, Paris",
			"Date, jour et mois!!ex : 2512", "Heure!!ex : 08", "4", "", "",
			"<p>Les trajets proposés pour partir à la date et à l'heure choisies</p>");
	public static final AddressKind SNCF_CONNECT = new AddressKind("9513", "S", "Départs et arrivées des gares SNCF", "", "", "", "",
			"0", "", "", "<p>Les prochains trains au départ et à l'arrivée des grandes gares</p>");
	public static final AddressKind SNCF_CONNECT_DETAIL = new AddressKind("9513d", "Les gares de la ville");
	public static final AddressKind SNCF_CONNECT_DETAIL_DETAIL = new AddressKind("9513dd", "Tableau des départs et arrivées");
	public static final AddressKind OD_SNCF_TRAJET = new AddressKind("9514", "Trajets en train SNCF");
	public static final AddressKind OD_SNCF_TRAJET_DETAIL = new AddressKind("9514d", "Le trajet en train SNCF");
	public static final AddressKind OD_SNCF_INSEE = new AddressKind("9515", "Code INSEE d'une commune");
	public static final AddressKind DEUTSCHEBAHN = new AddressKind("9516", "B", "Deutsche Bahn, trains en Allemagne",
			"Gare de départ!!ex : Berlin Hbf", "Gare d'arrivée!!ex : München Hbf", "Date, jour et mois!!ex : 2512", "Heure!!ex : 08",
			"4", "", "", "<p>Les trains entre deux gares à la date et à l'heure choisies</p>");
	public static final AddressKind DEUTSCHEBAHN_DETAIL = new AddressKind("9516d", "Deutsche Bahn, le trajet");
	public static final AddressKind ADP = new AddressKind("9517", "Aéroports de Paris, les vols");
	public static final AddressKind ADP_DETAIL = new AddressKind("9517d", "Aéroports de Paris, vols du jour");
	public static final AddressKind ADP_DETAIL_DETAIL = new AddressKind("9517dd", "Aéroports de Paris, le vol");

	/**
	 * METROCONNEXION is the desktop entry (rank "a", two fields) and IMETROCONNEXION the internet
	 * and mobile one (rank "2"); both open the same search page, so they share its code.
	 */
	public static final AddressKind METROCONNEXION = new AddressKind("9518", "M", "Métro Connexion, parcours dans le métro parisien",
			"Station de départ!!ex : Nation", "Station d'arrivée!!ex : Opéra", "", "", "a", "", "",
			"<p>Le parcours détaillé entre deux stations du métro parisien</p>");
	public static final AddressKind IMETROCONNEXION = new AddressKind("9518", "M", "Métro Connexion, parcours dans le métro parisien",
			"Station de départ!!ex : Nation", "Station d'arrivée!!ex : Opéra", "", "", "2", "", "",
			"<p>Le parcours détaillé entre deux stations du métro parisien</p>");
	public static final AddressKind METROCONNEXION_DETAIL = new AddressKind("9518d", "Métro Connexion, les parcours");
	public static final AddressKind METROCONNEXION_DETAIL_DETAIL = new AddressKind("9518dd", "Métro Connexion, le parcours détaillé");
	public static final AddressKind METROCONNEXION_INFOPARCOURS = new AddressKind("9518p", "Métro Connexion, info parcours");
	public static final AddressKind METROCONNEXION_INDEXATION = new AddressKind("9518x", "Métro Connexion, indexation des stations");
	public static final AddressKind METROCONNEXION_SORTIR = new AddressKind("9519", "O", "Métro Connexion, sortir de la station",
			"Station!!ex : Châtelet", "", "", "", "1", "", "", "<p>Les sorties d'une station du métro parisien</p>");
	public static final AddressKind METROCONNEXION_SORTIR_DETAIL = new AddressKind("9519d", "Métro Connexion, la sortie");

	// réseaux : recherche des stations et horaires
	public static final AddressKind PRIM = network("9540", "P", "Paris et Ile-de-France, RATP et SNCF", "ex : Châtelet");
	public static final AddressKind TRANSILIEN_IDF = new AddressKind("9541", "Ile-de-France, réseau Transilien");
	public static final AddressKind RTM = network("9542", "M", "Marseille, réseau RTM", "ex : Castellane");
	public static final AddressKind NANTES = network("9543", "N", "Nantes, réseau TAN", "ex : Commerce");
	public static final AddressKind LYON = new AddressKind("9544", "Lyon, réseau TCL");
	public static final AddressKind GINKO = network("9545", "B", "Besançon, réseau Ginko", "ex : Chamars");
	public static final AddressKind STRASBOURG = network("9546", "S", "Strasbourg, réseau CTS", "ex : Homme de Fer");
	public static final AddressKind TOULOUSE = network("9547", "T", "Toulouse, réseau Tisséo", "ex : Capitole");
	public static final AddressKind AIX = new AddressKind("9548", "Aix-en-Provence, réseau Aix en bus");
	public static final AddressKind ANGERS = new AddressKind("9549", "Angers, réseau Irigo");
	public static final AddressKind ANNECY = new AddressKind("9550", "Annecy, réseau Sibra");
	public static final AddressKind AVIGNON = new AddressKind("9551", "Avignon, réseau TCRA");
	public static final AddressKind BORDEAUX = new AddressKind("9552", "Bordeaux, réseau TBM");
	public static final AddressKind CAEN = new AddressKind("9553", "Caen, réseau Twisto");
	public static final AddressKind CHAMBERY = new AddressKind("9554", "Chambéry, réseau STAC");
	public static final AddressKind CHARTRES = new AddressKind("9555", "Chartres, réseau Filibus");
	public static final AddressKind DIJON = new AddressKind("9556", "Dijon, réseau Tivia");
	public static final AddressKind GRENOBLE = new AddressKind("9557", "Grenoble, réseau TAG");
	public static final AddressKind LAROCHELLE = new AddressKind("9558", "La Rochelle, réseau Yelo");
	public static final AddressKind LEMANS = new AddressKind("9559", "Le Mans, réseau SETRAM");
	public static final AddressKind LILLE = new AddressKind("9560", "Lille, réseau Ilevia");
	public static final AddressKind LORIENT = new AddressKind("9561", "Lorient, réseau CTRL");
	public static final AddressKind METZ = new AddressKind("9562", "Metz, réseau Le Met");
	public static final AddressKind MONTPELLIER = new AddressKind("9563", "Montpellier, réseau TAM");
	public static final AddressKind NANCY = new AddressKind("9564", "Nancy, réseau STAN");
	public static final AddressKind NICE = new AddressKind("9565", "Nice, réseau Ligne d'aZur");
	public static final AddressKind NIMES = new AddressKind("9566", "Nîmes, réseau TANGO");
	public static final AddressKind ORLEANS = new AddressKind("9567", "Orléans, réseau TAO");
	public static final AddressKind QUIMPER = new AddressKind("9568", "Quimper, réseau QUB");
	public static final AddressKind Rennes = new AddressKind("9569", "Rennes, réseau STAR");
	public static final AddressKind ROUEN = new AddressKind("9570", "Rouen, réseau Astuce");
	public static final AddressKind SETE = new AddressKind("9571", "Sète, réseau TAT");
	public static final AddressKind STETIENNE = new AddressKind("9572", "Saint-Etienne, réseau STAT");
	public static final AddressKind TIBUS = new AddressKind("9573", "Saint-Brieuc, réseau TIBUS");
	public static final AddressKind TOULON = new AddressKind("9574", "Toulon, réseau Mistral");
	public static final AddressKind TOURS = new AddressKind("9575", "Tours, réseau Fil Tours");
	public static final AddressKind VANNES = new AddressKind("9576", "Vannes, réseau Kicéo");
	public static final AddressKind VAUCLUSE = new AddressKind("9577", "Vaucluse, réseau Zoo");

	/**
	 * Places of the Google Maps search, in pairs: even index the label, odd index the Google place
	 * type. The nearby pages list the nine pairs and send the odd index.
	 */
	public static final String[] codes = { "Pharmacie", "pharmacy", "Boulangerie", "bakery", "Supermarché", "supermarket",
			"Banque", "bank", "Distributeur de billets", "atm", "Bureau de poste", "post_office", "Restaurant", "restaurant",
			"Hôpital", "hospital", "Médecin", "doctor" };

	public final String baseUrl;
	public final String title;
	public final String domain;
	public String number = "";
	/**
	 * Form fields as "label!!placeholder": options the first, details the second, extras the third,
	 * subtitle the fourth.
	 */
	public String options = "";
	public String details = "";
	public String extras = "";
	public String subtitle = "";
	/**
	 * "0" no field, "1" one field, "2" or "a" two fields, "4" four fields.
	 */
	public String rank = "0";
	public String kind = "";
	public String group = "";
	public String description = "";

	private AddressKind(String p_code, String p_title) {
		super(p_code, p_title, p_code, p_title, p_code);
		this.baseUrl = p_code;
		this.title = p_title;
		this.domain = p_title;
	}

	/**
	 * Entries listed in Section.
	 */
	private AddressKind(String p_code, String p_number, String p_title, String p_options, String p_details, String p_extras,
			String p_subtitle, String p_rank, String p_kind, String p_group, String p_desc) {
		this(p_code, p_title);
		this.number = p_number;
		this.options = p_options;
		this.details = p_details;
		this.extras = p_extras;
		this.subtitle = p_subtitle;
		this.rank = p_rank;
		this.kind = p_kind;
		this.group = p_group;
		this.description = p_desc;
	}

	/**
	 * A network listed in Section: one field, the name of a station or stop.
	 */
	private static AddressKind network(String p_code, String p_number, String p_title, String p_example) {
		return new AddressKind(p_code, p_number, p_title, "Station ou arrêt!!" + p_example, "", "", "", "1", "", "",
				"<p>Recherchez une station pour connaître ses lignes et les prochains passages</p>");
	}

	public final String getCode() {
		return this.code;
	}

	public final String getLabel() {
		return this.title;
	}

	/**
	 * An entry without its own help text points to the help of its code, "@h" followed by the code.
	 */
	public final String getDescription() {
		return this.description.equals("") ? "@h" + this.code : this.description;
	}

	/**
	 * Tag and category of the Transport header ("Transport", "4") in Section.
	 */
	public static String getTag() {
		return "Transport";
	}

	public static String getCategory() {
		return "4";
	}
}
