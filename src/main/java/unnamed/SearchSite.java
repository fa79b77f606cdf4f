package unnamed;

/**
 * Hobby et loisirs : entrées du menu (Section) et codes des pages de recettes et de loto
 * (PageRouter). Les codes commencent par "97" ; un detail ajoute "d" au code de sa page, le niveau
 * suivant "dd".
 */
public enum SearchSite {

	CUISINEAZ_TREE("1", "9702", "Rayons CuisineAZ", "", "0", "tree", "rayon",
			"<p>Les recettes de CuisineAZ classées par rayon</p>"),
	CUISINEAZ("2", "9701", "Recettes CuisineAZ", "Recette recherchée!!ex : tarte aux pommes", "1", "", "",
			"<p>Saisissez le nom d'une recette ou d'un ingrédient</p>"),
	MARMITON("3", "9704", "Recettes Marmiton", "Recette recherchée!!ex : blanquette de veau", "1", "", "",
			"<p>Saisissez le nom d'une recette ou d'un ingrédient</p>"),
	THERMOMIX("4", "9705", "Recettes Thermomix", "Recette recherchée!!ex : risotto", "1", "", "",
			"<p>Saisissez le nom d'une recette pour Thermomix</p>"),
	FDJ("5", "9706", "Résultats du Loto", "", "0", "", "",
			"<p>Les résultats du dernier tirage du Loto, avec la Française des jeux</p>"),

	CUISINEAZ_RAYONS("9702d", "Rayon CuisineAZ"),
	CUISINEAZ_DETAIL("9701d", "Recette CuisineAZ"),
	CUISINEAZ_DETAIL_DETAIL("9701dd", "Recette CuisineAZ"),
	MARMITON_DETAIL("9704d", "Recette Marmiton"),
	MARMITON_DETAIL_DETAIL("9704dd", "Recette Marmiton"),
	THERMOMIX_DETAIL("9705d", "Recette Thermomix"),

	/**
	 * Rayons de CuisineAZ, par paires : adresse de la recherche du rayon, puis son nom.
	 */
	RAYONS_CUISINEAZ(new String[] {
			"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=entree", "Entrées",
			"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=plat", "Plats",
			"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=dessert", "Desserts",
			"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=aperitif", "Apéritifs",
			"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=soupe", "Soupes",
			"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=salade", "Salades",
			"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=poisson", "Poissons",
			"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=poulet", "Volailles",
			"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=vegetarien", "Cuisine végétarienne",
			"https://www.cuisineaz.com/recettes/recherche_terme.aspx?recherche=gateau", "Gâteaux" });

	public final String number;
	/** code de la page */
	public final String code;
	public final String url;
	public final String title;
	public final String options;
	public final String rank;
	public final String kind;
	public final String group;
	public final String description;
	private final String[] urls;

	private SearchSite(String number, String code, String title, String options, String rank, String kind,
			String group, String description) {
		this.number = number;
		this.code = code;
		this.url = code;
		this.title = title;
		this.options = options;
		this.rank = rank;
		this.kind = kind;
		this.group = group;
		this.description = description;
		this.urls = null;
	}

	private SearchSite(String code, String title) {
		this("", code, title, "", "", "", "", null);
	}

	private SearchSite(String[] urls) {
		this.number = "";
		this.code = "";
		this.url = "";
		this.title = "";
		this.options = "";
		this.rank = "";
		this.kind = "";
		this.group = "";
		this.description = null;
		this.urls = urls;
	}

	public final String getCode() {
		return code;
	}

	/** code de la page */
	public final String getUrl() {
		return url;
	}

	/** titre de la page */
	public final String getName() {
		return title;
	}

	public final String[] getUrls() {
		return urls;
	}

	public static String getTag() {
		return "Hobby";
	}

	public static String getCategory() {
		return "11";
	}
}
