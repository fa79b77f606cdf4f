/*
 * Lists films from one of three listing pages chosen by the index given at construction. The
 * constructor adds an anchor filter to the inherited filter chain. setParams ignores its argument,
 * points the query at the matching page when the index is below 3, and passes the index on as the
 * only parameter.
 */
package unnamed;

import java.io.Serializable;

/**
 * liste de films
 */
public final class AllocineFilms extends ListPage implements Serializable {
	private static final long serialVersionUID = 1L; //boiler plate
	/**
	 * Label and address pairs: even slots hold labels, odd slots hold page addresses.
	 */
	private static String[] entries = { "Les sorties de la semaine", "https://www.allocine.fr/film/sorties-semaine/",
	"Toujours \u00e0 l'affiche", "https://www.allocine.fr/film/aucinema/", "Prochainement", "https://www.allocine.fr/film/attendus/" };

	private ElementFilter filmFilter = new ElementFilter(
			new String[] { "<a" }, new String[] { "</a>" },
			new String[] { "film/fichefilm" });
	private int pageIndex = 0;

	/**
	 * @param pageIndex index
	 */
	public AllocineFilms(final int pageIndex) {
		super(AliasKind.ALLOCINE.code, AliasKind.ALLOCINE_DETAIL.code, AliasKind.ALLOCINE.title);
		filter.addFilter(filmFilter);
		this.pageIndex = pageIndex;
	}

	@Override
	public final void setParams(final String[] strings) throws ArgumentCountException {
		if (pageIndex < 3) {
			// Picks the address of pair pageIndex; for example, index 1 reads entries[3], the
			// "Toujours à l'affiche" page.
			final String event = entries[1+(pageIndex<<1)];
			System.out.println("url "+event);
			query.setUrl(event);
			query.title = "4";
		}
		super.setParams(new String[] { String.valueOf(pageIndex) });
	}
}
