/*
 * Lists its publication's sections as label/URL pairs and takes link elements from "<a " tags with
 * a filter that carries extra string lists.
 */
package unnamed;

import java.io.Serializable;

public final class RepubliqueDesPyreneesSections extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Four pairs: the home page, one town page and two themed pages.
	 */
	private static String [] sections = {
		"Actu", "https://www.larepubliquedespyrenees.fr/",
		"Pau", "https://www.larepubliquedespyrenees.fr/bearn-et-soule/pau/",
		"Faits divers", "https://www.larepubliquedespyrenees.fr/faits-divers/",
		"Idées de sorties", "https://www.larepubliquedespyrenees.fr/culture-et-loisirs/idees-de-sorties/"
	};

	/**
	 * The third argument holds ".php" and the fourth "profil."; the trailing space in "<a " keeps
	 * tags such as "<abbr" from matching.
	 */
	private static final ElementFilter linkFilter = new ElementFilter(new String[] {"<a "}, new String[] {"</a>"},
			new String[] {".php"},
			new String[] {"profil."}
			);

	public RepubliqueDesPyreneesSections() {
		super(Publication.REPUBLIQUEPYRENEES, sections, linkFilter);
	}
	
}
