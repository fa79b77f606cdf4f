package unnamed;

/**
* demande de telechargement d'un ouvrage Eole
*/
public final class EoleDownloadAction extends BaseCommand {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur standard
	 */
	public EoleDownloadAction() {
		pageInfo.code = CommandKind.EOLE_DOWNLOAD_MOBILE.code;
		query.index = 1;
	}

	/**
	 * traitement a partir du code de la source
	 */
	@Override
	public final String transform(String content) {
		String res = "Le téléchargement n'es pas encore disponible";

		// lien de telechargement
		String link = "https://app-server.example/temp/cigale.mp3";

		if (link.equals("")) {
			ServiceXmlBuilder uHdl = new ServiceXmlBuilder();
			res = uHdl.buildTextXml(content,
					"Connectez-vous pour télécharger un ouvrage");
		}

		return res;
	}

	/**
	 * Positionne le contenu de la page
	 */
	@Override
	public final void fetchPage() {
		// Gestion des statitstiques
		checkStats();

		String res = "***** no xml is needed *****";

		setContent(res);
	}

	@Override
	public final boolean isArticle() {
		return false;
	}
}
