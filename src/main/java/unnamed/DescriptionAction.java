package unnamed;

/**
* affichage d'un descriptif article au format xml
*/
public final class DescriptionAction extends AbstractTextSource {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructeur standard
	 */
	public DescriptionAction() {
		super(DownloadType.MOBILE_DESCRIPTIF.code,
				DownloadType.MOBILE_DESCRIPTIF.title);
		query.encoding = "iso-8859-1";
		query.index = 4;
	}

	/**
	 * traitement a partir du code de la source
	 */
	@Override
	public final String transform(String content) {
		String  nContent = content.replaceAll("(--)+", "");

		// recupere le parametre
		String param = params[3];

		String param2 = params[1];

		setLid(DownloadType.MOBILEPLAYER.code + "/" + encodeUrl(param + "!!" + param2), "Ecouter maintenant");

		return nContent;
	}

	/**
	 * Positionne le contenu de la page
	 */
	@Override
	public final void fetchPage() {
		// Gestion des statitstiques
		checkStats();

		// positionne les parametres du searchQuery
		String param1 = params[0];

		// test si un flux TV
		if (param1.indexOf("/tv/") != -1) {
			query.encoding = "utf-8";
		}
		query.setUrl(param1);

		// ajoute les infos
		pageInfo.title = params[1];
		pageInfo.title = "Ecouter";

		try {
			// recupere la page affichage code
			super.fetchPage();
		} catch (Exception e) {
			String result = "Erreur du Dalvevo, Le descriptif n'est pas disponible !";
			setContent(result);
		}
	}
}
