package unnamed;

/**
* affichage d'un podcast au format xml
*/
public final class PodcastAction extends BaseCommand {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur standard
	 */
	public PodcastAction() {
		pageInfo.code = DownloadType.MOBILEPLAYER.code;
		query.index = 2;
	}

	/**
	 * traitement a partir du code de la source
	 */
	@Override
	public final String transform(String content) {
		// recupere les parametres
		String param1 = params[0];
		String param2 = params[1];

		ServiceXmlBuilder uHdl = new ServiceXmlBuilder();
		return uHdl.buildPodcastXml(param2, param1, "Podcast");
	}

	/**
	 * Positionne le contenu de la page
	 */
	@Override
	public final void fetchPage() {
		checkStats();
		String res = "***** no xml is needed *****";
		setContent(res);
	}

	@Override
	public final boolean isArticle() {
		return false;
	}

}
