package unnamed;

/**
 * Menu of an audio library built from fixed entries, as EoleMenu is for Eole: search, news, the
 * random books where the library has them, then the connection entry last. library is the index
 * of CommandCode.BIBLIOTHEQUES_TREE (1 ABS78, 2 BSR, 3 BNFA).
 */
public final class LibraryMenu extends ListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Per library: its menu, search, news and random books (null when it has none).
	 */
	private static final CommandKind[][] entries = {
			{ CommandKind.EOLE_MENU, CommandKind.EOLERECHERCHESIMPLE, CommandKind.EOLENEWS, null },
			{ CommandKind.ABS78_MENU, CommandKind.ABS78, CommandKind.ABS78NEWS, CommandKind.ABS78ALEATOIRE },
			{ CommandKind.BSR_MENU, CommandKind.BSR, CommandKind.BSRNEWS, null },
			{ CommandKind.BNFA_MENU, CommandKind.BNFA, CommandKind.BNFANEWS, null } };

	private int library = 0;

	public LibraryMenu(int library) {
		super(entries[library][0].code, entries[library][0].code, entries[library][0].title);
		this.library = library;
		query.index = 0;
	}

	// The menu is built locally, nothing is downloaded.
	@Override
	public final void fetchPage() {
		checkStats();
		setContent("***** no xml is needed *****");
	}

	@Override
	public final String transform(String html) {
		CommandKind[] kinds = entries[library];
		addEntry(getMessage("ouvrage.telechargement"), kinds[1]);
		addEntry(getMessage("ouvrage.nouveautes"), kinds[2]);
		if (kinds[3] != null) {
			addEntry("Ouvrages au hasard", kinds[3]);
		}
		addLabeledItem(getMessage("msg.connect"), "", "", LibraryLogin.connections[library].code);
		return buildOutput(kinds[0].title);
	}

	/**
	 * Mobile mode adds bookmark items tagged "_menu", the other modes items with an empty
	 * parameter.
	 */
	private void addEntry(String label, CommandKind kind) {
		if (isMobileMode()) {
			addBookmarkItem(label, kind.code, "_menu", kind.code);
		} else {
			addLabeledItem(label, "", "", kind.code);
		}
	}

	@Override
	public final boolean isCacheable() {
		return true;
	}
}
