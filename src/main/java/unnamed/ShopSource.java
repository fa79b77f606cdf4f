package unnamed;

/**
 * Codes, titres et rayons lus par les pages Picard et Thiriet. Codes et titres sont repris de
 * ThirietSite.
 */
public enum ShopSource {

	PICARD(ThirietSite.PICARD),
	PICARD_PRODUIT(ThirietSite.PICARD_PRODUIT),
	THIRIETTREE(ThirietSite.THIRIETTREE),
	THIRIET_RAYON(ThirietSite.THIRIET_RAYON),
	THIRIET_RAYON_DETAIL(ThirietSite.THIRIET_RAYON_DETAIL),
	THIRIET_RECHERCHE(ThirietSite.THIRIET_RECHERCHE),

	/**
	 * Rayons Picard, par paires : numéro du rayon, puis son nom. Les numéros suivent les tables de
	 * PicardBrowser.
	 */
	RAYONS_PICARD(new String[] { "0", "Nouveautés", "1", "Légumes et fruits", "2", "Plats cuisinés", "3",
			"Apéritifs et traiteur", "4", "Viandes et volailles", "5", "Cuisine du monde", "6", "Pizzas et tartes", "7",
			"Glaces et sorbets", "8", "Pains et pâtisseries", "9", "Épicerie" }, null),

	/**
	 * Rayons Thiriet, par paires : adresse de la recherche du rayon, puis son nom.
	 */
	RAYONS_THIRIET(null, new String[] {
			"https://livraison.thiriet.com/resultats-de-recherche/resultats,180,1171.html?reset=1&text_search=aperitif", "Apéritifs",
			"https://livraison.thiriet.com/resultats-de-recherche/resultats,180,1171.html?reset=1&text_search=entree", "Entrées",
			"https://livraison.thiriet.com/resultats-de-recherche/resultats,180,1171.html?reset=1&text_search=viande", "Viandes",
			"https://livraison.thiriet.com/resultats-de-recherche/resultats,180,1171.html?reset=1&text_search=poisson", "Poissons",
			"https://livraison.thiriet.com/resultats-de-recherche/resultats,180,1171.html?reset=1&text_search=plat", "Plats cuisinés",
			"https://livraison.thiriet.com/resultats-de-recherche/resultats,180,1171.html?reset=1&text_search=legume", "Légumes",
			"https://livraison.thiriet.com/resultats-de-recherche/resultats,180,1171.html?reset=1&text_search=pizza", "Pizzas",
			"https://livraison.thiriet.com/resultats-de-recherche/resultats,180,1171.html?reset=1&text_search=dessert", "Desserts",
			"https://livraison.thiriet.com/resultats-de-recherche/resultats,180,1171.html?reset=1&text_search=glace", "Glaces",
			"https://livraison.thiriet.com/resultats-de-recherche/resultats,180,1171.html?reset=1&text_search=pain", "Pains et viennoiseries" });

	/** code de la page */
	public final String key;
	/** code de la page */
	public final String url;
	public final String title;
	public final String[] items;
	public final String[] rootUrl;

	private ShopSource(ThirietSite site) {
		this.key = site.url;
		this.url = site.url;
		this.title = site.title;
		this.items = null;
		this.rootUrl = null;
	}

	private ShopSource(String[] items, String[] rootUrl) {
		this.key = "";
		this.url = "";
		this.title = "";
		this.items = items;
		this.rootUrl = rootUrl;
	}
}
