package unnamed;

/**
* suppression des fichiers lies a l'hote
*/
public final class DeleteAction extends AbstractTextSource {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur standard
	 */
	public DeleteAction() {
		super(ActionCode.DELETE.code, "");
		query.index = 0;
	}

	/**
	 * traitement a partir du code de la source
	 */
	@Override
	public final String transform(String content) {
		String res = "";

		// recupere le parametre
		String host = getHost();
		String numTel = new DeviceIdService().getDeviceNumber(host);

		if (params.length == 0) {
			ServiceXmlBuilder uHdl = new ServiceXmlBuilder();
			res = uHdl.buildTextXml("", numTel);
		} else {
			String param1 = params[0];
			// au moins 6 caracteres, sinon ce n'est pas serieux
			if (param1.length() <= 5) {
				res = new ServiceXmlBuilder().buildTextXml("", numTel);
			} else {
				if (param1.equals(numTel) || param1.equals(host)) {
					ProtectedFileStore store = new ProtectedFileStore();
					
					store.deleteUserFile("balise/" + host + ".txt");
					store.deleteUserFile("bookmark/" + host + ".txt");
					store.deleteUserFile("conn/" + host + ".txt");
					store.deleteUserFile("finance/" + host + ".txt");
					store.deleteUserFile("gps/" + host + ".txt");
					store.deleteUserFile("param/" + host + ".txt");
					store.deleteUserFile("passage/" + host + ".txt");
					store.deleteUserFile("podcast/" + host + ".txt");
					store.deleteUserFile("radio/" + host + ".txt");
					store.deleteUserFile("temp/" + host + ".txt");
				}
				
				// et on retourne le XML de nouveau
				ServiceXmlBuilder uHdl = new ServiceXmlBuilder();
				res = uHdl.buildTextXml("", (param1.equals(numTel) || param1.equals(host)) ? "Done" : numTel);
			}
		}

		return res;
	}

	/**
	 * Positionne le contenu de la page
	 */
	@Override
	public final void fetchPage() {
		String res = "***** no xml is needed *****";
		checkStats();
		setContent(res);
	}

	@Override
	public final boolean isArticle() {
		return false;
	}

}
