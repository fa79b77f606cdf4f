package unnamed;

/**
 * Genre list of the ABS78 search, as GenreSearchOptions is for Eole: each genre leads to the ABS78
 * search with the words and the genre, the genre passed by its name ("Tous" for all of them).
 */
public final class Abs78Genre extends GenreSelectionPage {

	private static final long serialVersionUID = 1L;

	private static final String[] genres = { "Tous", "Romans", "Romans policiers", "Romans historiques",
			"Romans du terroir", "Science-fiction", "Nouvelles", "Biographies", "Histoire", "Documentaires",
			"Jeunesse", "Poésie", "Théâtre", "Humour", "Religion", "Voyages" };

	public Abs78Genre() {
		super(CommandKind.ABS78_GENRE.code, CommandKind.ABS78.code, CommandKind.ABS78_GENRE.title, genres, genres);
	}
}
