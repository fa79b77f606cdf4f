package unnamed;

import java.util.Arrays;

/**
 * Download of a book of an audio library. With the credentials the library's connection page
 * saved, EoleSession signs in, opens the book page (the argument, as LibraryBook gets it) and
 * takes its download link. The desktop codes save the file in the download folder; the internet
 * codes (ending in "i") hand it on as the stream of the answer. library is the index of
 * CommandCode.BIBLIOTHEQUES_TREE (0 Eole, 1 ABS78, 2 BSR, 3 BNFA).
 */
public final class LibraryDownload extends BaseCommand {

	private static final long serialVersionUID = 1L;

	/**
	 * Per library, its site and the start of the download link of a book page.
	 */
	private static final String[] sites = { "https://eole.avh.asso.fr", "http://www.bsvesinet.fr",
			"https://www.bibliothequesonore.ch", "https://www.bnfa.fr" };
	private static final String[] downloadMarkers = { "<a href=\"/download", "<a href=\"/dalvevo/telecharger",
			"<a href=\"/telecharger", "<a href=\"/telecharger" };

	private int library = 0;
	private boolean toFile = true;

	public LibraryDownload(int library, CommandKind kind) {
		super();
		pageInfo.setCodeAndTitle(kind.code, kind.title);
		this.library = library;
		this.toFile = !kind.code.endsWith("i");
		query.index = 1;
	}

	@Override
	public final void fetchPage() {
		checkStats();
		Credentials credentials = new CredentialStore(getHost()).getCredentials(LibraryLogin.files[library]);
		if (credentials == null) {
			setContent(getMessage("msg.connexion.download"));
			return;
		}
		EoleSession connection = new EoleSession();
		connection.settings = session;
		connection.siteUrl = sites[library];
		connection.downloadMarker = downloadMarkers[library];
		try {
			connection.connect(LibraryLogin.accountUrls[library], params[0],
					Arrays.asList(LibraryLogin.formFields[library]),
					new String[] { credentials.login, credentials.password }, "utf-8", toFile ? "a" : "i", 0);
			if (!toFile) {
				setConnection(connection.inputStream, "application/octet-stream", connection.getRequest,
						connection.httpClient, connection.totalBytes);
			}
			setContent("Téléchargement de l'ouvrage " + connection.downloadPath);
		} catch (ConnectionException e) {
			setContent(e.getMessage() != null ? e.getMessage() : getMessage("msg.connect.notauthentificated"));
		}
	}

	@Override
	public final boolean isArticle() {
		return false;
	}
}
