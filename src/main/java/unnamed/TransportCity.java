package unnamed;

/**
 * Transport and place entries as the station sources, the journey pages, Metro Connexion and the
 * nearby menu read them. AddressKind extends this class, so an AddressKind entry can be handed to
 * a station source; the constants below are the entries the pages name through TransportCity, and
 * each has the code of the AddressKind entry of the same name. networkKey always holds the code,
 * name and displayName the title. The pages read code and label in two ways: the station sources
 * and the SNCF pages take the code from code and the title from label (network entries), while
 * Metro Connexion, the itineraries, the postal address and the nearby menu take the code from
 * label and the title from code and url (page entries).
 */
public class TransportCity {

	// réseaux de transport et pages SNCF, Deutsche Bahn, Google Maps
	public static final TransportCity PRIM = network("9540", "Paris et Ile-de-France, RATP et SNCF");
	public static final TransportCity RTM = network("9542", "Marseille, réseau RTM");
	public static final TransportCity NANTES = network("9543", "Nantes, réseau TAN");
	public static final TransportCity LYON = network("9544", "Lyon, réseau TCL");
	public static final TransportCity GINKO = network("9545", "Besançon, réseau Ginko");
	public static final TransportCity STRASBOURG = network("9546", "Strasbourg, réseau CTS");
	public static final TransportCity TOULOUSE = network("9547", "Toulouse, réseau Tisséo");
	public static final TransportCity ANNECY = network("9550", "Annecy, réseau Sibra");
	public static final TransportCity AVIGNON = network("9551", "Avignon, réseau TCRA");
	public static final TransportCity BORDEAUX = network("9552", "Bordeaux, réseau TBM");
	public static final TransportCity CAEN = network("9553", "Caen, réseau Twisto");
	public static final TransportCity CHAMBERY = network("9554", "Chambéry, réseau STAC");
	public static final TransportCity CHARTRES = network("9555", "Chartres, réseau Filibus");
	public static final TransportCity DIJON = network("9556", "Dijon, réseau Tivia");
	public static final TransportCity GRENOBLE = network("9557", "Grenoble, réseau TAG");
	public static final TransportCity LAROCHELLE = network("9558", "La Rochelle, réseau Yelo");
	public static final TransportCity LEMANS = network("9559", "Le Mans, réseau SETRAM");
	public static final TransportCity LILLE = network("9560", "Lille, réseau Ilevia");
	public static final TransportCity LORIENT = network("9561", "Lorient, réseau CTRL");
	public static final TransportCity SNCF_CONNECT = network("9513", "Départs et arrivées des gares SNCF");
	public static final TransportCity SNCF_CONNECT_DETAIL = network("9513d", "Les gares de la ville");
	public static final TransportCity SNCF_CONNECT_DETAIL_DETAIL = network("9513dd", "Tableau des départs et arrivées");
	public static final TransportCity OD_SNCF_TRAJET = network("9514", "Trajets en train SNCF");
	public static final TransportCity OD_SNCF_TRAJET_DETAIL = network("9514d", "Le trajet en train SNCF");
	public static final TransportCity OD_SNCF_INSEE = network("9515", "Code INSEE d'une commune");
	public static final TransportCity DEUTSCHEBAHN = network("9516", "Deutsche Bahn, trains en Allemagne");
	public static final TransportCity DEUTSCHEBAHN_DETAIL = network("9516d", "Deutsche Bahn, le trajet");
	public static final TransportCity GOOGLEMAP_ADDRESS = network("9501", "Adresse d'une position, Google Maps");
	public static final TransportCity GOOGLEMAPS_GEOLOCALISATION = network("9502", "Où suis-je, géolocalisation Google Maps");

	// pages
	public static final TransportCity ADRESSE_POSTALE = page("9504", "Adresse postale de la station");
	public static final TransportCity NAVIGATION_ADDRESS_ARRIVEE = page("9505", "Navigation GPS en mode piéton vers une adresse");
	public static final TransportCity PROXIMITE_HORAIRETRANSPORT = page("9508", "Horaires des transports à proximité");
	public static final TransportCity GOOGLEMAP_ITINERAIRE = page("9510", "Itinéraire Google Maps");
	public static final TransportCity GOOGLEMAP_ITINERAIRE_DETAIL = page("9510d", "Itinéraire Google Maps, le parcours");
	public static final TransportCity PRIM_ITINERAIRE = page("9511", "Itinéraire en transports en commun, Ile-de-France");
	public static final TransportCity METROCONNEXION = page("9518", "Métro Connexion, parcours dans le métro parisien");
	public static final TransportCity METROCONNEXION_INFOPARCOURS = page("9518p", "Métro Connexion, info parcours");
	public static final TransportCity METROCONNEXION_INDEXATION = page("9518x", "Métro Connexion, indexation des stations");
	public static final TransportCity METROCONNEXION_SORTIR = page("9519", "Métro Connexion, sortir de la station");
	public static final TransportCity METROCONNEXION_SORTIR_DETAIL = page("9519d", "Métro Connexion, la sortie");
	public static final TransportCity PASSAGESONORE = page("9522", "Feux sonores à proximité");
	public static final TransportCity PROXIMITE_GOOGLEPLACE = page("9532", "Points d'intérêt à proximité, Google Maps");
	public static final TransportCity PROXIMITE_HORAIRE_SNCF_CONNECT = page("9533", "Gares SNCF à proximité");

	/**
	 * Cities of the SNCF departure boards: each row is the city, then pairs of station name and
	 * UIC code.
	 */
	public static final Object[] stationTable = {
			new String[] { "Paris", "Paris Gare de Lyon", "87686006", "Paris Montparnasse", "87391003",
					"Paris Gare du Nord", "87271007", "Paris Gare de l'Est", "87113001", "Paris Saint-Lazare", "87384008",
					"Paris Austerlitz", "87547000", "Paris Bercy", "87686667" },
			new String[] { "Lyon", "Lyon Part-Dieu", "87723197", "Lyon Perrache", "87722025" },
			new String[] { "Marseille", "Marseille Saint-Charles", "87751008" },
			new String[] { "Lille", "Lille Flandres", "87286005", "Lille Europe", "87223263" },
			new String[] { "Bordeaux", "Bordeaux Saint-Jean", "87581009" },
			new String[] { "Toulouse", "Toulouse Matabiau", "87611004" },
			new String[] { "Nantes", "Nantes", "87481002" },
			new String[] { "Strasbourg", "Strasbourg", "87212027" },
			new String[] { "Nice", "Nice Ville", "87756056" },
			new String[] { "Montpellier", "Montpellier Saint-Roch", "87773002" },
			new String[] { "Rennes", "Rennes", "87471003" },
			new String[] { "Grenoble", "Grenoble", "87747006" },
			new String[] { "Dijon", "Dijon Ville", "87713040" },
			new String[] { "Tours", "Tours", "87571000", "Saint-Pierre-des-Corps", "87571240" } };

	public final String code;
	public final String label;
	public final String name;
	public final String displayName;
	public final String networkKey;
	public final String url;

	TransportCity(String p_code, String p_label, String p_key, String p_title, String p_url) {
		this.code = p_code;
		this.label = p_label;
		this.networkKey = p_key;
		this.name = p_title;
		this.displayName = p_title;
		this.url = p_url;
	}

	/**
	 * Network entry: code holds the code, label and url the title.
	 */
	private static TransportCity network(String p_code, String p_title) {
		return new TransportCity(p_code, p_title, p_code, p_title, p_title);
	}

	/**
	 * Page entry: label holds the code, code and url the title.
	 */
	private static TransportCity page(String p_code, String p_title) {
		return new TransportCity(p_title, p_code, p_code, p_title, p_title);
	}
}
