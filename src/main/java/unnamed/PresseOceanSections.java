/*
 * Lists its publication's news from one home page, with link elements running from "<article" to
 * the next "</a>".
 */
package unnamed;

import java.io.Serializable;

public final class PresseOceanSections extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static String [] sections = {
		"Actu", "https://www.ouest-france.fr/presse-ocean/"
	};

	/**
	 * The end marker is "</a>", not "</article>", so an element closes at the first link end
	 * inside the article.
	 */
	private static final ElementFilter linkFilter = new ElementFilter(new String[] {"<article"}, new String[] {"</a>"});

	public PresseOceanSections() {
		super(Publication.PRESSEOCEAN, sections, linkFilter);
	}

}
