/*
 * Static navigation menu of four numbered entries: the constructor loads code and label pairs into
 * the query, and fetchPage serves a placeholder text instead of downloading, after the inherited
 * stats check.
 */
package unnamed;

import java.util.Arrays;

/**
 * navigation
 */
public final class CinemaTree extends ListPage {
	private static final long serialVersionUID = 1L; //boiler plate
	private String[] cinemaTreeItems = {
			"0", "Audiodescription UGC",
			"1", "Les sorties de la semaine",
			"2", "Toujours \u00e0 l'affiche",
			"3", "Prochainement"
	};

	public CinemaTree() {
		super(AliasKind.CINEMA_TREE.code, AliasKind.CINEMA_TREE.code, AliasKind.CINEMA_TREE.title);
		query.pairs = Arrays.asList(cinemaTreeItems);
		query.index = 0;
	}

	@Override
	public final void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}

}
