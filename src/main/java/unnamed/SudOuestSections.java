/*
 * Lists its publication's local sections as label/URL pairs, taking link elements that start at an
 * article wrapper div and end at the first "</a>".
 */
package unnamed;

import java.io.Serializable;

public final class SudOuestSections extends NewsSource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Twenty pairs: four department pages first, then sixteen town pages nested under their
	 * department path; there is no home page entry.
	 */
	private static String [] sections = {
		"Charente", "https://www.sudouest.fr/charente/",
		"Gers", "https://www.sudouest.fr/gers/",
		"Gironde", "https://www.sudouest.fr/gironde/",
		"Lote et garonne", "https://www.sudouest.fr/lot-et-garonne/",
		"Agen", "https://www.sudouest.fr/lot-et-garonne/agen/",
		"Angouleme", "https://www.sudouest.fr/charente/angouleme/",
		"Arcachon", "https://www.sudouest.fr/gironde/arcachon/",
		"Bayonne", "https://www.sudouest.fr/pyrenees-atlantiques/bayonne/",
		"Biarritz", "https://www.sudouest.fr/pyrenees-atlantiques/biarritz/",
		"Bordeaux", "https://www.sudouest.fr/gironde/bordeaux/",
		"Cognac", "https://www.sudouest.fr/charente/cognac/",
		"Dax", "https://www.sudouest.fr/landes/dax/",
		"Langon", "https://www.sudouest.fr/gironde/langon/",
		"La Rochelle", "https://www.sudouest.fr/charente-maritime/la-rochelle/",
		"Libourne", "https://www.sudouest.fr/gironde/libourne/",
		"Mont-de-Marsan", "https://www.sudouest.fr/landes/mont-de-marsan/",
		"Pau", "https://www.sudouest.fr/pyrenees-atlantiques/pau/",
		"Périgueux", "https://www.sudouest.fr/dordogne/perigueux/",
		"Royan", "https://www.sudouest.fr/charente-maritime/royan/",
		"Saintes", "https://www.sudouest.fr/charente-maritime/saintes/"
	};

	/**
	 * An element starts at the exact "<div class=\"article-wrapper\">" text and closes at the
	 * first "</a>" after it, so other attributes or spacing in that div will not match.
	 */
	private static final ElementFilter linkFilter = new ElementFilter(new String[] {"<div class=\"article-wrapper\">"}, new String[] {"</a>"});

	public SudOuestSections() {
		super(Publication.SUDOUEST, sections, linkFilter);
	}

}
