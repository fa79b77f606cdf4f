/*
 * Reads Le JDC home page links, using anchor text as titles and filtering on "actualites" and
 * ".html".
 */
package unnamed;

import java.io.Serializable;

public final class LeJdcNews extends NewsSource implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private static String[] sectionFeed = new String[] {
		"Actu", "https://www.lejdc.fr/",
	};
	private static final ElementFilter linkRule = new ElementFilter(
		new String[] {"<a"}, new String[] {"</a>"}, 
		new String[] {"actualites"}, new String[] {".html"});

	public LeJdcNews() {
		super(Publication.LEJDC, sectionFeed, linkRule);
		useLinkText = true;
	}
	
	@Override
	public String formatTitle(String text) {
		// Removes text from the first underscore on
		int propsPos = text.indexOf("_");
		if(propsPos != -1) {
			text = text.substring(0, propsPos);
		}
		return text;
	}

}
