package unnamed;

/**
* decompression d'une archive dans le dossier du parametre
*/
public final class UnzipAction extends AbstractTextSource {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur standard
	 */
	public UnzipAction() {
		super(ActionCode.UNZIP.code, "");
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

	/**
	 * traitement a partir du code de la source
	 */
	@Override
	public final String transform(String content) {
		String res = "";

		// recupere le parametre
		String entree = params[0];
		String folder = this.session.folder;

		try {

			ArchiveExtractor uHdl = new ArchiveExtractor();
			uHdl.extractZip(entree, folder);

			res = "Fichier " + entree + " décompressé dans " + folder;

		} catch (Exception pe) {
			res = "Erreur fichier " + entree + " non décompressé dans " + folder;
		}

		return res;
	}
	
	/**
	 * Controle de connexion
	 */
	@Override
	public final boolean requiresLogin() {
		return false;
	}
}
