package unnamed;

/**
 * Detail page of a book of an audio library: the description cut out of the book page, then the
 * links DownloadPage builds, to listen to the extract when the page has one and to download the
 * book, or to connect first when no credentials are saved for the library. library is the index
 * of CommandCode.BIBLIOTHEQUES_TREE (0 Eole, 1 ABS78, 2 BSR, 3 BNFA); the argument is the address
 * of the book page, as the library's lists give it.
 */
public final class LibraryBook extends DownloadPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Per library, where the description starts and ends on the book page.
	 */
	private static final String[][] startMarkers = { { "<h1" }, { "<body" }, { "<h1" }, { "<article" } };
	private static final String[][] endMarkers = { { "Ajouter à mon panier" }, { "</body>" }, { "</article>" },
			{ "</article>" } };

	private int library = 0;
	private String downloadCode = "";

	public LibraryBook(int library, CommandKind kind) {
		super();
		pageInfo.setCodeAndTitle(kind.code, kind.title);
		this.library = library;
		// braille books have their own download page
		downloadCode = kind == CommandKind.EOLEBRAILLE_DETAIL ? CommandKind.EOLEDOWNLOADBRAILLE.code
				: LibraryLogin.downloads[library].code;
		query.setUrl("%1");
		boundaries.setMarkers(startMarkers[library], endMarkers[library]);
	}

	@Override
	public final String transform(String text) {
		String description = super.transform(text);
		boolean connected = new CredentialStore(getHost()).hasCredentials(LibraryLogin.files[library]);
		return description + buildLinks(connected, downloadCode, LibraryLogin.connections[library].code, params[0],
				findExtract(content.toString()));
	}

	/**
	 * The address of the first mp3 of the page, from the quote that opens it; "" when there is
	 * none.
	 */
	private static String findExtract(String page) {
		int end = page.indexOf(".mp3");
		if (end == -1) {
			return "";
		}
		int start = page.lastIndexOf("\"", end);
		if (start == -1) {
			return "";
		}
		return page.substring(start + 1, end + 4);
	}
}
