/*
 * Sets up the genre choice page for the book search with two arrays of 46 entries each: the labels
 * shown and the value paired with each label, matched by position.
 */
package unnamed;

public final class GenreSearchOptions extends GenreSelectionPage {

	private static final long serialVersionUID = 1L;

	public GenreSearchOptions() {
		// The first label, "Toutes les catégories", pairs with an empty value, and "Antiquité"
		// pairs with "19". Both arrays must keep the same length and order so that each label
		// stays with its own value.
		super(CommandKind.EOLE_GENRE.code,
				CommandKind.EOLE.code,
				CommandKind.EOLE_GENRE.title,
				new String[] { "Toutes les catégories", "Antiquité",
						"Architecture", "Contes", "Cuisine", "Education",
						"Environnement", "Erotisme", "Généralités", "Handicap",
						"Handicap visuel", "Histoire / Géographie", "Humour",
						"Jeunesse", "Jeunesse - Documentaires",
						"Jeunesse - Fictions", "Justice", "Langage",
						"Littérature", "Livres et médias", "Musique",
						"Médecine", "Nouvelles", "Philosophie", "Policier",
						"Poésie", "Psychologie", "Religion - Bouddhisme",
						"Religion - Christianisme", "Religion - Islam",
						"Religion - Judaïsme", "Roman classique",
						"Roman d&#039;amour", "Roman du terroir",
						"Roman historique", "Romans", "Récits de voyage",
						"Science", "Science fiction",
						"Sciences politiques et économiques", "Sciences sociales",
						"Sports", "Textes religieux", "Théâtre", "Transports",
						"Vie pratique" },
				new String[] {
						"", "19", "4", "8", "1967", "12", "14", "15", "25",
						"1950", "1978", "1946", "29", "1945", "31", "32",
						"33", "34", "36", "35", "39", "37", "40", "43", "45",
						"44", "47", "1971", "1972", "1973", "1975", "1962",
						"1959", "1960", "1961",
						"50", "58", "51", "52", "53", "1976", "1965", "1974",
						"56", "1966", "57"
				});
	}

}
