package unnamed;

import java.io.Serializable;

/**
 * News Source for PARISMATCH
 * 
 *
 */
public final class ParisMatchSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each keyword is listed in capitalized and lowercase form.
	 */
	private final static ElementFilter rules =
			new ElementFilter(
					new String[] {"<a"}, new String[] {"</a>"},
					new String[] {"Actu", "People", "Culture", "Vivre",
							"actu", "people", "culture", "vivre"});
	
	public ParisMatchSource() {
		super (Publication.PARISMATCH, rules);
		this.useLinkText = true;
	}
	
	/**
	 * Les 5 derniers caractères du lien doivent etre numériques
	 */
	@Override
	public final boolean acceptLink (String lnk) {
		// A link under five chars is rejected. "abc12345" yields "12345", accepted.
		if (lnk.length() < 5) {
			return false;
		}
		final String numberPart = lnk.substring(lnk.length()-5);
		final boolean lastChar = numberPart.matches("[0-9]+");
		
		return lastChar;
	}
	
	/**
	 * Removes everything starting from last space char
	 */
	@Override
	public final String formatTitle(String title) {
		// "a b c" becomes "a b". A single-word title is unchanged.
		final int space = title.lastIndexOf(" ");
		if (space != -1) {
			title = title.substring(0, space);
		}
		return title;
	}
}
