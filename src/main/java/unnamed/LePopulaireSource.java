/*
 * Reads link lists for its publication, keeping only links whose text ends in a numeric identifier
 * and cutting that identifier off the title.
 */
package unnamed;

import java.io.Serializable;

public final class LePopulaireSource extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static final ElementFilter linkFilter = new ElementFilter(new String[] {"<a"}, new String[] {"</a>"});

	public LePopulaireSource() {
		super(Publication.LEPOPULAIRE, linkFilter);
		useLinkText = true;
	}
	
	@Override
	public final boolean acceptLink(String link) {
		String end;
		
		// Accepts only links of at least 10 characters that contain "_" and whose five characters
		// before the final one are digits; "/actu/titre_12345/" passes.
		if (link.length() < 10) return false;
		if (link.indexOf("_") == -1) return false;
		end = link.substring(link.length() - 6, link.length() - 1);
		return end.matches("[0-9]+");
	}
	
	@Override
	public final String formatTitle(String title) {
		int p = title.lastIndexOf("_");
	
		// Everything from the last underscore on is dropped, so "Titre_12345" becomes "Titre"; a
		// title with no underscore is returned unchanged.
		if (p != -1) title = title.substring(0, p);
		return title;
	}
	
}
