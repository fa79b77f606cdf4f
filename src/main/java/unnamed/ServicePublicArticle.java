package unnamed;

/**
 * Fiche d'un service public de lannuaire.service-public.fr : params[0] est l'adresse de la fiche,
 * dont le texte est lu du titre à la fin du contenu principal.
 */
public final class ServicePublicArticle extends MarkedArticlePage {

	private static final long serialVersionUID = 1L;

	private static final String[] titleMarkers = { "<h1" };

	private static final String[] endMarkers = { "</main>", "<footer" };

	/**
	 * Pairs of start and end markers of the blocks left out: menus, buttons and scripts.
	 */
	private static final String[] skippedBlocks = { "<nav", "</nav>", "<button", "</button>", "<script", "</script>" };

	public ServicePublicArticle() {
		super(DirectorySources.SERVICEPUBLIC_DETAIL.code, DirectorySources.SERVICEPUBLIC.title,
				titleMarkers, endMarkers, skippedBlocks, 24 * 7, "annuaire", "spd");
	}
}
