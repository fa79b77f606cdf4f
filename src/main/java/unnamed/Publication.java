/*
 * A catalogue of press and service sources, each constant carrying a four-character code, an index
 * letter, a display title, a label equal to that title, and either a category or an HTML snippet.
 * The four-argument constructor builds every entry except SERVICEPUBLIC_RSS. It fills category
 * with one of the strings listed in KEYS. SERVICEPUBLIC_RSS goes through the five-argument
 * constructor instead, which sets html and leaves category empty. Callers read entries through the
 * public fields or getCode, and the static key methods return fixed strings.
 */
package unnamed;

public enum Publication {
  /**
   * Arguments are code, letter, title and category, in that order, so AFP gets code "0000", letter
   * "A", title "AFP" and category "Nationale".
   */
  AFP("0000", "A", "AFP", "Nationale"),
  YANOUS("0002", "Y", "Yanous", "Spécialisée"),
  LMI("0003", "I", "Le Monde Informatique", "Spécialisée"),
  ATLANTICO("0004", "A", "Atlantico", "Nationale"),
  AVANTAGES("0005", "A", "Avantages", "Féminin, santé, loisir"),
  LEBERRY("0006", "B", "Le Berry Républicain", "Régionale"),
  CHALLANGES("0007", "C", "Challenges", "Economique"),
  CHARENTELIBRE("0008", "C", "Charente Libre", "Régionale"),
  COURRIERINTERNATIONAL("0009", "C", "Courrier International", "Internationale"),
  LACROIX("0010", "C", "La-Croix", "Nationale"),
  LEDAUPHINE("0011", "D", "Le Dauphiné Libéré", "Régionale"),
  LADEPECHE("0012", "D", "La Dépêche du Midi", "Régionale"),
  DNA("0013", "D", "Les Dernières Nouvelles d'Alsace", "Régionale"),
  LESECHOS("0014", "E", "Les Echos", "Economique"),
  ELLE("0015", "E", "Elle", "Féminin, santé, loisir"),
  LEQUIPE("0016", "E", "L'Equipe", "Sport"),
  FEMMEACTUELLE("0017", "F", "Femme actuelle", "Féminin, santé, loisir"),
  LEFIGARO("0018", "F", "Le Figaro", "Nationale"),
  FUTURA("0019", "F", "Futura Sciences", "Spécialisée"),
  HANDICAPFR("0020", "H", "Handicap.fr", "Spécialisée"),
  HUMANITE("0021", "H", "L'Humanité", "Nationale"),
  LINDEPENDANT("0022", "I", "L'Indépendant", "Régionale"),
  LEJDD("0023", "J", "Le JDD", "Nationale"),
  LIBERATION("0024", "L", "Libération", "Nationale"),
  MARIECLAIRE("0025", "M", "Marie Claire", "Féminin, santé, loisir"),
  LEMONDE("0026", "M", "Le Monde", "Nationale"),
  LEMONDEDIPLOMATIQUE("0027", "M", "Le Monde Diplomatique", "Internationale"),
  LEMONITEUR("0028", "M", "Le Moniteur", "Spécialisée"),
  LAMONTAGNE("0029", "M", "La Montagne", "Régionale"),
  LENOUVELECONOMISTE("0030", "N", "Le Nouvel Economiste", "Economique"),
  LOBS("0031", "O", "L'Obs", "Nationale"),
  COURRIEROUEST("0032", "C", "Courrier de l'Ouest", "Régionale"),
  OUESTFRANCE("0033", "O", "Ouest-France", "Régionale"),
  LEPARISIEN("0034", "P", "Le Parisien", "Régionale"),
  PARISMATCH("0035", "P", "Paris Match", "Féminin, santé, loisir"),
  PELERIN("0036", "P", "Pèlerin", "Spécialisée"),
  LEPOINT("0037", "P", "Le Point", "Nationale"),
  LEPROGRES("0038", "P", "Le Progrès", "Régionale"),
  NOUVELLEREPUBLIQUE("0039", "R", "La Nouvelle République", "Régionale"),
  REPUBLIQUECENTRE("0040", "R", "La République du Centre", "Régionale"),
  REPUBLIQUEPYRENEES("0041", "R", "La République des Pyrénées", "Régionale"),
  REPUBLICAINLORRAIN("0042", "R", "Le Républicain Lorrain", "Régionale"),
  SCIENCEAVENIR("0044", "S", "Science et Avenir", "Spécialisée"),
  SLATE("0045", "S", "Slate", "Internationale"),
  SUDOUEST("0046", "S", "Sud-Ouest", "Régionale"),
  LETELEGRAMME("0047", "T", "Le Télégramme", "Régionale"),
  TELERAMA("0048", "T", "Télérama", "Féminin, santé, loisir"),
  TOPSANTE("0049", "T", "Top Santé", "Féminin, santé, loisir"),
  VINGTMN("0050", "V", "20 minutes", "Régionale"),
  LAVOIXDUNORD("0051", "V", "La Voix du Nord", "Régionale"),
  PARISNORMANDIE("0052", "P", "Paris-Normandie", "Régionale"),
  LEXPRESS("0053", "X", "L'Express", "Nationale"),
  MAG60MC("0054", "6", "60 millions de consommateurs", "Spécialisée"),
  BOURSIER("0055", "B", "Boursier.com, Flux d'actualités sur la bourse", "Economique"),
  VALEURSACTUELLES("0056", "V", "Valeurs actuelles", "Nationale"),
  COURRIERPICARD("0057", "C", "Courrier Picard", "Régionale"),
  NICEMATIN("0058", "N", "Nice Matin", "Régionale"),
  VARMATIN("0059", "V", "Var Matin", "Régionale"),
  LEBIENPUBLIC("0060", "B", "Le Bien public", "Régionale"),
  LUNION("0061", "U", "L'Union", "Régionale"),
  LESTREPUBLICAIN("0062", "E", "L'Est Républicain", "Régionale"),
  PRESSEOCEAN("0063", "P", "Presse océan", "Régionale"),
  LECHOREPUBLICAIN("0064", "E", "L'Echo Républicain", "Régionale"),
  PRESSEDARMOR("0065", "P", "Presse d'Armor", "Régionale"),
  ZINFOS("0066", "Z", "ZInfos 974, l'info de l'ile de La Réunion", "Régionale"),
  FRANCEFOOTBALL("0067", "F", "France Football", "Sport"),
  LIRE("0068", "L", "Lire, magasine Culture L'Express", "Spécialisée"),
  ACTU("0069", "A", "Actu.fr, l'info en continu", "Régionale"),
  AUTOJOURNAL("0070", "A", "Autojournal", "Sport"),
  LAPROVENCE("0071", "P", "La Provence", "Régionale"),
  CORSEMATIN("0072", "C", "Corse matin", "Régionale"),
  CAUSEUR("0073", "C", "Causeur", "Féminin, santé, loisir"),
  LEPERCHE("0074", "L", "Le Perche", "Régionale"),
  BIBA("0075", "B", "Biba", "Féminin, santé, loisir"),
  COSMOPOLITAN("0076", "C", "Cosmopolitan", "Féminin, santé, loisir"),
  MACGENERATION("0077", "M", "Mac Génération", "Spécialisée"),
  IGENERATION("0078", "I", "iGénération", "Spécialisée"),
  MIDILIBRE("0079", "M", "Midi Libre", "Régionale"),
  LAMARNE("0080", "M", "La Marne", "Régionale"),
  RSS01NET("0081", "0", "01NET", "Spécialisée"),
  MAG30MILLIONSAMIS("0082", "3", "30 millions d'amis", "Spécialisée"),
  VOILESETVOILIERS("0083", "V", "Voiles et voiliers", "Spécialisée"),
  PLEINEVIE("0084", "P", "Pleine vie", "Spécialisée"),
  ALTERNATIVESECONOMIQUE("0085", "A", "Alternatives economique", "Internationale"),
  CENTREPRESSE("0086", "C", "Centre Presse", "Régionale"),
  LEJSL("0087", "J", "Le journal de la Saône et Loires", "Régionale"),
  QUECHOISIR("0088", "Q", "que choisir", "Régionale"),
  PARISZIGZAG("0089", "P", "Paris Zigzag", "Régionale"),
  CAPITAL("0090", "C", "Capital.fr", "Economique"),
  CAMINTERESSE("0091", "C", "ça m'intéresse", "Féminin, santé, loisir"),
  CERVEAUPSYCHO("0092", "C", "Cerveau et Psycho", "Féminin, santé, loisir"),
  GALA("0093", "G", "Gala", "Féminin, santé, loisir"),
  NOTRETEMPS("0094", "N", "Notre Temps", "Féminin, santé, loisir"),
  CHANNELNEWS("0095", "C", "Channel News", "Spécialisée"),
  REPORTERRE("0096", "R", "Reporterre", "Nationale"),
  VOICI("0097", "V", "Voici", "Féminin, santé, loisir"),
  LE10SPORT("0098", "L", "Le10Sport", "Sport"),
  RMCSPORT("0099", "R", "RMC Sport", "Sport"),
  MAXIFOOT("00a0", "M", "MaxiFoot", "Sport"),
  LEJDC("00a1", "J", "Le journal du Centre", "Régionale"),
  LATRIBUNEDIMANCHE("00a2", "T", "La tribune dimanche", "Nationale"),
  LEPOPULAIRE("00a3", "P", "Le Populaire du Centre", "Régionale"),
  /**
   * The leading int is what selects the five-argument constructor, and its value 102 is not
   * stored. The entry gets code "8510", an html snippet and an empty category, so it matches no
   * KEYS value when sources are grouped by category.
   */
  SERVICEPUBLIC_RSS(102, "8510", "R", "Fils rss pour les particuliers", "<p>service-public.fr</p>"),
  LESOIR("0103", "S", "Le Soir, Belgique", "Presse étrangère"),
  WASHINGTONPOST("0104", "W", "The Washington Post, USA", "Presse étrangère"),
  LETEMPS("0105", "T", "Le Temps, Suisse", "Presse étrangère"),
  LEDEVOIR("0106", "L", "Le Devoir, Canada", "Presse étrangère");

  /**
   * Codes are strings rather than numbers, so leading zeros survive and values such as "00a0" or
   * "00a3" can appear. Each code occurs once among the constants.
   */
  public final String code;
  /**
   * Letters are not unique: AFP, ATLANTICO, AVANTAGES and others all use "A". Nor are they always
   * a title's first character, since LOBS uses "O" and LEXPRESS uses "X". A letter therefore
   * cannot identify a single publication.
   */
  final String letter;
  public final String title;
  /**
   * The title as the press article pages read it (PresseSource).
   */
  public final String label;
  /**
   * Stays empty for every constant except SERVICEPUBLIC_RSS, whose value is the service-public.fr
   * paragraph.
   */
  String html = "";
  /**
   * Holds one of the KEYS strings for every four-argument constant, and stays empty for
   * SERVICEPUBLIC_RSS.
   */
  String category = "";
  /**
   * The eight category names in display order. Each four-argument constant's category equals one
   * of these strings exactly, accents and commas included, so a category text that differs from
   * these matches nothing in KEYS.
   */
  public static final String[] KEYS = { "Nationale", "Régionale", "Féminin, santé, loisir", "Sport", "Spécialisée", "Economique", "Internationale", "Presse étrangère" };


  /**
   * Constructeur
   *
   * @param code : code du service
   * @param letter : lettre associée au service
   * @param title : titre du service
   * @param category : catégorie du service
   */
  Publication(String code, String letter, String title, String category) {
    this.code = code;
    this.letter = letter;
    this.title = title;
    // label is always a copy of title here, so the two fields hold the same string.
    this.label = title;
    // Only this constructor assigns category, which is why the service-public entry keeps the
    // empty default.
    this.category = category;
  }


  /**
   * Constructeur spécifique au service public : service-public.fr
   *
   * @param code : code du service
   * @param letter : lettre associée au service
   * @param title : titre du service
   * @param html : contenu HTML
   */
  Publication(int i, String code, String letter, String title, String html) {
    // The int parameter is accepted but never read. Its only role is to give this constructor a
    // different signature from the four-string one.
    this.code = code;
    this.letter = letter;
    this.title = title;
    this.label = title;
    // html replaces the empty default, and category is left as "".
    this.html = html;
  }


  /**
   * Accesseur du code du service
   *
   * @return le code du service
   */
  public final String getCode() {
    // Returns the same value as the public code field, e.g. "0018" for LEFIGARO.
    return this.code;
  }

  /**
   * Returns the fixed key "news", independent of any constant.
   */
  public static String getNewsKey() {
    return "news";
  }

  /**
   * Returns the fixed key "tree".
   */
  public static String getTreeKey() {
    return "tree";
  }

  /**
   * Returns "Page" with a capital P, unlike the lowercase keys above, so comparisons against it
   * must match that case.
   */
  public static String getPageKey() {
    return "Page";
  }
}
