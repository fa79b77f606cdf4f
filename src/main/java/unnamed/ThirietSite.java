package unnamed;

/**
 * Commerce en ligne : entrées du menu (Section) et codes des pages Picard, Thiriet, Amazon, Fnac et
 * Audiolib (PageRouter). Les codes commencent par "89" ; un detail ajoute "d" au code de sa page,
 * le niveau suivant "dd".
 */
public enum ThirietSite {

	PICARD_RECHERCHE("1", "8901", "Recherche Picard", "Produit recherché!!ex : pizza", "1", "", "",
			"<p>Saisissez le nom d'un produit surgelé Picard</p>"),
	PICARDTREE("2", "8902", "Rayons Picard", "", "0", "tree", "rayon",
			"<p>Les produits surgelés Picard classés par rayon</p>"),
	THIRIET_RECHERCHE("3", "8904", "Recherche Thiriet", "Produit recherché!!ex : glace", "1", "", "",
			"<p>Saisissez le nom d'un produit surgelé Thiriet</p>"),
	THIRIETTREE("4", "8905", "Rayons Thiriet", "", "0", "tree", "rayon",
			"<p>Les produits surgelés Thiriet classés par rayon</p>"),

	PICARD("8903", "Picard"),
	PICARD_PRODUIT("8903d", "Produit Picard"),
	PICARD_PRODUITDETAIL("8903dd", "Fiche du produit Picard"),
	THIRIET_RAYON("8906", "Rayon Thiriet"),
	THIRIET_RAYON_DETAIL("8906d", "Produit Thiriet"),
	AMAZON("8907", "Recherche Amazon"),
	AMAZON_DETAIL("8907d", "Produit Amazon"),
	FNAC_TREE("8908", "Rayons Fnac"),
	FNAC_RAYON("8909", "Rayon Fnac"),
	FNAC_RAYON_DETAIL("8909d", "Produit Fnac"),
	AUDIOLIB_TREE("8910", "Rayons Audiolib"),
	AUDIOLIB_RAYON("8911", "Rayon Audiolib"),
	AUDIOLIB_DETAIL("8911d", "Livre audio Audiolib"),
	AUDIOLIB_DETAIL_DETAIL("8911dd", "Extrait du livre audio Audiolib");

	public final String number;
	/** code de la page */
	public final String url;
	public final String title;
	public final String options;
	public final String rank;
	public final String kind;
	public final String group;
	public final String description;

	private ThirietSite(String number, String url, String title, String options, String rank, String kind,
			String group, String description) {
		this.number = number;
		this.url = url;
		this.title = title;
		this.options = options;
		this.rank = rank;
		this.kind = kind;
		this.group = group;
		this.description = description;
	}

	private ThirietSite(String url, String title) {
		this("", url, title, "", "", "", "", null);
	}

	public final String getCode() {
		return url;
	}

	public static String getTag() {
		return "Commerce";
	}

	public static String getCategory() {
		return "7";
	}
}
