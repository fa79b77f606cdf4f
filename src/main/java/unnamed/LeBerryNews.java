package unnamed;

import java.io.Serializable;

public final class LeBerryNews extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static final ElementFilter linkRule = new ElementFilter(
		new String[] {"<a"}, new String[] {"</a>"});

	public LeBerryNews() {
		super(Publication.LEBERRY, linkRule);
		useLinkText = true;
	}
	
	/**
	 * Links shorter than 10 characters are rejected, which keeps the substring below in range.
	 */
	@Override
	public boolean acceptLink(String link) {
		// Article links contain an underscore and end with a numeric identifier
		if(link.length() < 10) return false;
		if(link.indexOf("_") == -1) return false;
		// This takes the five characters before the last one. For example, "/a_b_123456/" gives
		// "23456".
		String linkIdent = link.substring(link.length()-6, link.length()-1);
		return (linkIdent.matches("[0-9]+"));
	}
	
	/**
	 * Cuts at the last underscore, so "Le_titre_ABC" becomes "Le_titre".
	 */
	@Override
	public String formatTitle(String title) {
		// Removes text from the last underscore on
		int propsPos = title.lastIndexOf("_");
		if(propsPos != -1) {
			title = title.substring(0, propsPos);
		}
		return title;
	}

}
