package unnamed;

/**
* confirmation du telechargement d'un ouvrage Eole
*/
public final class EoleDownloadConfirmAction extends BaseCommand {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur standard
	 */
	public EoleDownloadConfirmAction() {
		pageInfo.code = CommandKind.EOLE_DOWNLOAD_MOBILE_CONFIRMATION.code;
		query.index = 1;
	}

	/**
	 * traitement a partir du code de la source
	 */
	@Override
	public final String transform(String content) {
		String res = "vous pourrez télécharger prochainement l'ouvrage depuis Eole";

		// recupere le parametre
		String param1 = this.params[0];

		// action de navigation
		setLid(CommandKind.EOLE_DOWNLOAD_MOBILE.code + "/" + encodeUrl(param1),
				"Continuer");

		return res;
	}

	/**
	 * Positionne le contenu de la page
	 */
	@Override
	public final void fetchPage() {
		String res = "***** no xml is needed *****";
		setContent(res);
	}

	@Override
	public final boolean isArticle() {
		return false;
	}
}
