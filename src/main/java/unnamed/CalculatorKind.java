package unnamed;

/**
 * Services et outils : entrées du menu Services (Section) et codes des pages (PageRouter). Les codes
 * commencent par "98" (la recherche Google garde "google") ; un detail ajoute "d" au code de sa
 * page, une présentation "p". Les pages affichent description en titre.
 */
public enum CalculatorKind {

	CALC("1", "9801", "Calculatrice", "Opération!!ex : 2*(3+4)", "1", "", "",
			"Calculatrice : saisissez une opération, par exemple 2*(3+4)"),
	ICALC("1", "9802", "Calculatrice", "Opération!!ex : 2*(3+4)", "1", "", "",
			"Calculatrice : saisissez une opération, par exemple 2*(3+4)"),
	CHATGPT("2", "9803", "ChatGPT", "Votre question!!ex : Qui a écrit Les Misérables ?", "1", "", "",
			"ChatGPT, l'intelligence artificielle répond à vos questions"),
	COMMUNE("3", "9804", "Communes de France", "Nom ou code postal!!ex : Lyon", "1", "", "",
			"Communes de France, recherche par nom ou par code postal"),
	BING("4", "9814", "Recherche Bing", "Recherche!!ex : horaires piscine Lyon", "1", "", "",
			"Recherche sur le web avec Bing"),
	MONEY("5", "9805", "Conversion de devises", "Montant!!ex : 100", "1", "", "",
			"Conversion de devises : euro, dollar, livre sterling, franc suisse, bitcoin", true),
	NVDA("6", "9806", "Extensions NVDA", "", "0", "", "",
			"Les extensions du lecteur d'écran NVDA, avec nvda-fr.org"),
	PROGACCESS("7", "9807", "Actualités ProgAccess", "", "0", "", "",
			"Les logiciels accessibles et leurs mises à jour, avec ProgAccess"),
	QUELJOUR("8", "9808", "Quel jour ?", "Date, jjmm ou jjmmaaaa!!ex : 14071789", "1", "", "",
			"Le jour de la semaine, le numéro de la semaine et le saint du jour d'une date"),
	QUELLEHEURE("9", "9809", "Quelle heure est-il ?", "Ville!!ex : Tokyo", "1", "", "",
			"L'heure qu'il est dans une ville du monde"),
	TARIFSPOSTAUXTREE("10", "9810", "Tarifs postaux", "", "0", "tree", "tarif",
			"Les tarifs postaux en France, à l'international et pour Colissimo"),

	COMMUNE_DETAIL("9804d", "Fiche de la commune", "Fiche de la commune"),
	MONEY_DETAIL("9805d", "Montant converti", "Conversion de devises"),
	NVDA_DETAIL("9806d", "Extension NVDA", "Extensions NVDA, nvda-fr.org"),
	NVDA_PRESENTATION("9806p", "Présentation de l'extension", "Extensions NVDA, nvda-fr.org"),
	PROGACCESS_DETAIL("9807d", "Article ProgAccess", "Actualités ProgAccess"),
	PROGACCESS_PRESENTATION("9807p", "Présentation du logiciel", "Actualités ProgAccess"),
	GOOGLESEARCH("google", "Recherche Google", "Recherche sur le web avec Google"),
	TARIFSPOSTAUXFRANCE("9811", "Tarifs postaux France", "Tarifs postaux France"),
	TARIFSPOSTAUXFRANCE_DETAIL("9811d", "Détail des tarifs postaux France", "Tarifs postaux France"),
	TARIFSPOSTAUXINTERNATIONAL("9812", "Tarifs postaux international", "Tarifs postaux international"),
	TARIFSPOSTAUXINTERNATIONAL_DETAIL("9812d", "Détail des tarifs postaux international",
			"Tarifs postaux international"),
	TARIFSPOSTAUXCOLISSIMO("9813", "Tarifs Colissimo", "Tarifs Colissimo"),
	TARIFSPOSTAUXCOLISSIMO_DETAIL("9813d", "Détail des tarifs Colissimo", "Tarifs Colissimo");

	public final String number;
	/** code de la page */
	public final String url;
	/** code de la page, lu par CommandLine */
	public final String value;
	/** code de la page, lu par les pages de conversion */
	public final String label;
	/**
	 * Code de la page ; MoneyConverter et CurrencyConverter y lisent le titre de MONEY, qui vaut
	 * donc sa description.
	 */
	public final String code;
	public final String title;
	public final String options;
	public final String details = "";
	public final String rank;
	public final String kind;
	public final String group;
	public final String description;

	private CalculatorKind(String number, String url, String title, String options, String rank, String kind,
			String group, String description) {
		this(number, url, title, options, rank, kind, group, description, false);
	}

	/**
	 * descriptionInCode : code porte la description au lieu du code de la page.
	 */
	private CalculatorKind(String number, String url, String title, String options, String rank, String kind,
			String group, String description, boolean descriptionInCode) {
		this.number = number;
		this.url = url;
		this.value = url;
		this.label = url;
		this.code = descriptionInCode ? description : url;
		this.title = title;
		this.options = options;
		this.rank = rank;
		this.kind = kind;
		this.group = group;
		this.description = description;
	}

	private CalculatorKind(String url, String title, String description) {
		this("", url, title, "", "", "", "", description);
	}

	public final String getCode() {
		return url;
	}

	public static String getTag() {
		return "service";
	}

	public static String getCategory() {
		return "8";
	}
}
