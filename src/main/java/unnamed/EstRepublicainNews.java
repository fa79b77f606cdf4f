/*
 * Supplies PresseSource's sibling NewsSource with L'Est Républicain link pages and an anchor
 * filter rule.
 */
package unnamed;

import java.io.Serializable;

public final class EstRepublicainNews extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Flat label/URL pairs: even indices hold the menu label and odd indices hold the page URL,
	 * giving 14 sections. The trailing comma adds no element.
	 */
	private static String[] feedList = new String[] {
		"A la une","https://www.estrepublicain.fr/",
		"Bar-le-Duc","https://www.estrepublicain.fr/edition-de-bar-le-duc",
		"Belfort-Héricourt-Montbéliard","https://www.estrepublicain.fr/edition-belfort-hericourt-montbeliard",
		"Besançon","https://www.estrepublicain.fr/edition-de-besancon",
		"Haut-Doubs","https://www.estrepublicain.fr/edition-haut-doubs",
		"Lunéville","https://www.estrepublicain.fr/edition-de-luneville",
		"Nancy Ville","https://www.estrepublicain.fr/edition-de-nancy-ville",
		"Nancy agglomération","https://www.estrepublicain.fr/edition-de-nancy-agglomeration", 
		"Pont-à-Mousson","https://www.estrepublicain.fr/edition-de-pont-a-mousson",
		"Région Franche-Comté","https://www.estrepublicain.fr/actualite/region-franche-comte",
		"Région lorraine","https://www.estrepublicain.fr/actualite/region-lorraine",
		"Toul","https://www.estrepublicain.fr/edition-de-toul",
		"Vesoul Haute-Saône","https://www.estrepublicain.fr/edition-de-vesoul-haute-saone",
		"Verdun","https://www.estrepublicain.fr/edition-de-verdun",
	};
	/**
	 * Links are delimited by "<a" and "</a>". The third array holds "/202", a string found in
	 * paths that carry a year such as 2023.
	 */
	private static final ElementFilter linkRule = new ElementFilter(
		new String[] {"<a"}, new String[] {"</a>"}, new String[] {"/202"});

	public EstRepublicainNews() {
		super(Publication.LESTREPUBLICAIN, feedList, linkRule);
	}

}
