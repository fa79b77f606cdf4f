/*
 * Lists its publication's sections as label/URL pairs, taking link elements from article blocks
 * through a filter that is also given "instagram".
 */
package unnamed;

import java.io.Serializable;

public final class ParisZigzagSections extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Seven pairs: the home page then six category pages.
	 */
	private static String [] sections = {
		"Actu", "https://www.pariszigzag.fr/",
		"Histoires de Paris", "https://www.pariszigzag.fr/category/histoire-insolite-paris",
		"Lieux insolites", "https://www.pariszigzag.fr/category/lieux-insolites",
		"Balades", "https://www.pariszigzag.fr/category/balade-paris",
		"Bars et Restos", "https://www.pariszigzag.fr/category/bars-et-restos",
		"Bonnes adresses", "https://www.pariszigzag.fr/category/sortir-paris",
		"Société", "https://www.pariszigzag.fr/category/paris-au-quotidien"
	};

	/**
	 * Blocks run from "<article" to "</article>"; the third filter argument is null and the fourth
	 * holds "instagram".
	 */
	private static final ElementFilter linkFilter = new ElementFilter(new String[] {"<article"}, new String[] {"</article>"}, null,
			new String[] {"instagram"});
	
	public ParisZigzagSections() {
		super(Publication.PARISZIGZAG, sections, linkFilter);
	}
	
}
