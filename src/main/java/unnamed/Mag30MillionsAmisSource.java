package unnamed;

import java.io.Serializable;

/**
 * News Source for MAG30MILLIONSAMIS
 * 
 *
 */
public final class Mag30MillionsAmisSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private final static ElementFilter rules =
			new ElementFilter(new String[] {"<a"}, new String[] {"</a>"}, new String[] {"actualites/article/"});
	
	public Mag30MillionsAmisSource() {
		super (Publication.MAG30MILLIONSAMIS, rules);
		this.useLinkText = true;
	}
	
	/**
	 * Accepts only links whose last part starts with digits followed by a dash
	 */
	@Override
	public final boolean acceptLink (String lnk) {
		//Sous la forme suivante :
		// actualites/article/12345-titre-avec-tirets
		
		//Prend le dernier elt après le dernier "/"
		if (lnk.endsWith("/")) {
			// One trailing slash is dropped, so ".../12345-titre/" is judged like
			// ".../12345-titre".
			lnk = lnk.substring(0, lnk.length()-1);
		}
		int slash = lnk.lastIndexOf("/");
		// A link without any slash, including an empty one, is rejected.
		if (slash == -1) {
			return false;
		}
		
		//Suppose que seul le tiret sépare le titre
		//Puis prend ce qui commence après le "/" et avant le premier tiret
		int tiret = lnk.indexOf("-", slash);
		// The search starts at the last slash. ".../12345-titre" gives "12345", accepted;
		// ".../titre-12" gives "titre", rejected.
		if (tiret == -1) {
			return false;
		}
		if (tiret <= slash) {
			return false;
		}
		// An empty part, as in ".../-x", fails because "+" needs at least one digit.
		String numberPart = lnk.substring(slash+1, tiret);
		
		boolean lastChar = numberPart.matches("[0-9]+");
		
		return lastChar;
	}
	
	/**
	 * Removes everything before the first space char
	 */
	@Override
	public final String formatTitle(String title) {
		// "12345 Titre" becomes "Titre". The substring keeps the space and trim drops it.
		final int space = title.indexOf(" ");
		if (space != -1) {
			title = title.substring(space).trim();
		}
		System.out.println("lib " + title);
		return title;
	}
}
