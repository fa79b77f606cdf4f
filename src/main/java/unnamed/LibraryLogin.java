package unnamed;

/**
 * Connection page of an audio library, desktop or mobile code, as BnfaLogin is for the BNFA.
 * library is the index of CommandCode.BIBLIOTHEQUES_TREE (0 Eole, 1 ABS78, 2 BSR, 3 BNFA); it is
 * also the LoginPage libraryIndex that DeconnexionPage reads back. The BSR signs in through
 * Login, the others by posting the login form of their account page. The tables also serve
 * LibraryBook and LibraryDownload.
 */
public final class LibraryLogin extends LoginPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Name under which CredentialStore keeps the user and password of each library.
	 */
	public static final String[] files = { "eole", "vesinet", "bsr", "bnfa" };
	public static final CommandKind[] menus = { CommandKind.EOLE_MENU, CommandKind.ABS78_MENU, CommandKind.BSR_MENU,
			CommandKind.BNFA_MENU };
	/**
	 * Download pages of the internet version, and connection pages of the internet and mobile
	 * versions.
	 */
	public static final CommandKind[] downloads = { CommandKind.IEOLEDOWNLOAD, CommandKind.IABS78DOWNLOAD,
			CommandKind.IBSRDOWNLOAD, CommandKind.IBNFADOWNLOAD };
	public static final CommandKind[] connections = { CommandKind.EOLECONNEXIONINTERNETMOBILE,
			CommandKind.ABS78CONNEXIONINTERNETMOBILE, CommandKind.BSRCONNEXIONINTERNETMOBILE,
			CommandKind.BNFACONNEXIONINTERNETMOBILE };
	/**
	 * Address the login form is posted to, and its fields: a "key=value" is posted as it is, a
	 * bare name takes the user, then the password.
	 */
	public static final String[] accountUrls = { "https://eole.avh.asso.fr/user/login",
			"http://www.bsvesinet.fr/dalvevo/vesinet.php", "https://www.bibliothequesonore.ch/connexion",
			"https://www.bnfa.fr/mon-compte" };
	public static final String[][] formFields = { { "form_id=user_login_form", "name", "pass" },
			{ "action=connexion", "user", "password" }, { "login", "password" },
			{ "koha_login_context=opac", "userid", "password" } };
	/**
	 * Text found only on a page shown to a signed-in user.
	 */
	private static final String[] connectedMarkers = { "/user/logout", "connexion=ok", "", "" };

	private int library = 0;

	public LibraryLogin(int library, CommandKind kind) {
		super(kind.code, kind.title + "\n", files[library], "1", menus[library].code, menus[library].title,
				downloads[library].code);
		this.library = library;
		setQueryUrl(accountUrls[library]);
		setFormFields(formFields[library]);
		query.index = 0;
		libraryIndex = String.valueOf(library);
	}

	@Override
	public final boolean checkResponse(final String response) {
		// Login gives back an empty text when the BSR refuses the user.
		if (library == 2) {
			return !response.equals("");
		}
		return response.indexOf(connectedMarkers[library]) != -1;
	}
}
