/*
 * Finds LEJDD articles by scanning anchors with an ElementFilter of section fragments. It then
 * narrows links with acceptLink and trims titles with formatTitle, and its constructor sets two
 * inherited flags.
 */
package unnamed;

import java.io.Serializable;

/**
 * News Source for LEJDD
 * 
 *
 */
public final class LejddSource extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each of the seven section fragments is listed in capitalised and in lowercase form, for
	 * example 'Sport' and 'sport'.
	 */
	private final static ElementFilter rules =
			new ElementFilter(
					new String[] {"<a"}, new String[] {"</a>"},
					new String[] {"Economie", "Sport", "International", "Culture", "Societe", "Politique",
							"Paris/", "economie", "sport", "international", "culture", "societe", "politique", "paris/"}
					);

	public LejddSource() {
		super (Publication.LEJDD, rules);
		
		// Set after super(...) so that this value replaces whatever the superclass constructor
		// left.
		this.query.enabled = true;
		
		this.useLinkText = true;
	}
	
	/**
	 * Accepts only links whose last five chars are digits
	 */
	@Override
	public final boolean acceptLink (String lnk) {
		// The link needs at least five characters. For example, '/article-98765' gives '98765' and
		// is accepted, while '/page-9876a' is rejected.
		final String numberPart = lnk.substring(lnk.length()-5);
		final boolean lastChar = numberPart.matches("[0-9]+");
		
		return lastChar;
	}
	
	/**
	 * Removes everything starting from last space char
	 */
	@Override
	public final String formatTitle(String title) {
		final int space = title.lastIndexOf(" ");
		if (space != -1) {
			// 'Titre de l'article 12:30' becomes 'Titre de l'article'. A title without a space
			// comes back unchanged.
			title = title.substring(0, space);
		}
		return title;
	}
}
