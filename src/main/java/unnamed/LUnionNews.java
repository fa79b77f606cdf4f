/*
 * Supplies NewsSource with L'Union section pages and an anchor filter that also carries an extra
 * array holding "photo".
 */
package unnamed;

import java.io.Serializable;

public final class LUnionNews extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Twenty-one label/URL pairs. The numeric path segment is part of each section address, and
	 * entries follow the written order rather than that number.
	 */
	private static String[] feedList = new String[] {
		"A la une","https://www.lunion.fr/", 
		"Faits divers", "https://www.lunion.fr/128/sections/faits-divers",
		"Reims","https://www.lunion.fr/113/sections/reims",
		"Châlons-en-Champagne","https://www.lunion.fr/115/sections/chalons-en-champagne",
		"Sainte-Ménehould","https://www.lunion.fr/116/sections/sainte-menehould",
		"Epernay","https://www.lunion.fr/117/sections/epernay", 
		"Sézanne","https://www.lunion.fr/118/sections/sezanne", 
		"Vitry-le-François","https://www.lunion.fr/119/sections/vitry-le-francois", 
		"Laon","https://www.lunion.fr/121/sections/laon",
		"Soissons","https://www.lunion.fr/122/sections/soissons",
		"Villers-Cotterêts","https://www.lunion.fr/123/sections/villers-cotterets",
		"Château-Thierry","https://www.lunion.fr/124/sections/chateau-thierry",
		"Chauny","https://www.lunion.fr/125/sections/chauny",
		"Hirson","https://www.lunion.fr/126/sections/hirson",
		"Saint-Quentin","https://www.lunion.fr/127/sections/saint-quentin", 
		"Charleville-Mézières","https://www.lunion.fr/171/sections/charleville-mezieres",
		"Sedan","https://www.lunion.fr/172/sections/sedan",
		"Rethel","https://www.lunion.fr/173/sections/rethel",
		"Vouziers","https://www.lunion.fr/174/sections/vouziers",
		"Revin","https://www.lunion.fr/176/sections/revin",
		"Givet","https://www.lunion.fr/175/sections/givet",
	};
	/**
	 * Four arrays: start "<a", end "</a>", the fragment "/202", and a fourth array holding
	 * "photo".
	 */
	private static final ElementFilter linkRule = new ElementFilter(
		new String[] {"<a"}, new String[] {"</a>"}, new String[] {"/202"}, new String[] {"photo"});
	
	public LUnionNews() {
		super(Publication.LUNION, feedList, linkRule);
	}

}
