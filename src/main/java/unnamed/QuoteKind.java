package unnamed;

/**
 * Bourse et finance : entrées du menu (Section) et codes des pages (PageRouter). Les codes
 * commencent par "94" ; le detail d'une valeur ajoute "d" au code de la liste du CAC 40.
 */
public enum QuoteKind {

	HISTORIQUE_FINANCE("1", "9405", "Historique de mes valeurs", null,
			"<p>Les valeurs que vous avez consultées, à organiser à votre convenance</p>"),
	CAC("2", "9401", "Cotations du CAC 40", "CAC 40",
			"<p>Les cours des valeurs du CAC 40 à la bourse de Paris, avec Boursorama</p>"),
	CAC40("3", "9403", "Indice CAC 40", "Indice CAC 40",
			"<p>La fiche de l'indice CAC 40, avec Boursorama</p>"),
	SBF("4", "9402", "Cotations du SBF 120", "SBF 120",
			"<p>Les cours des valeurs du SBF 120 à la bourse de Paris, avec Boursorama</p>"),
	OR("5", "9404", "Cours de l'or", "Cours de l'or",
			"<p>Les cours de l'or et des pièces, avec Or de bourse</p>"),

	CAC_DETAIL("", "9401d", "Fiche de la valeur", null, null);

	public final String number;
	/** code de la page */
	public final String url;
	/** code de la page, lu par les pages de cotations */
	public final String label;
	/**
	 * Les pages de CAC, CAC40, SBF et OR y lisent le nom qu'elles affichent ; pour
	 * HISTORIQUE_FINANCE et CAC_DETAIL c'est le code de la page.
	 */
	public final String code;
	public final String title;
	public final String rank;
	public final String kind = "";
	public final String description;

	private QuoteKind(String number, String url, String title, String name, String description) {
		this.number = number;
		this.url = url;
		this.label = url;
		this.code = (name == null) ? url : name;
		this.title = title;
		this.rank = "0";
		this.description = description;
	}

	public final String getCode() {
		return url;
	}

	public static String getTag() {
		return "finance";
	}

	public static String getCategory() {
		return "5";
	}
}
