package unnamed;

/**
 * Document d'un médicament (fiche, notice ou résumé des caractéristiques) : params[0] est
 * l'adresse du document, dont le texte est lu du premier titre à la fin de la page.
 */
public final class MedicineDocDetail extends MarkedArticlePage {

	private static final long serialVersionUID = 1L;

	private static final String[] titleMarkers = { "<h1", "<h2" };

	private static final String[] endMarkers = { "</body>" };

	/**
	 * Pairs of start and end markers of the blocks left out: menus, forms and scripts.
	 */
	private static final String[] skippedBlocks = { "<nav", "</nav>", "<form", "</form>", "<script", "</script>" };

	public MedicineDocDetail() {
		super(Site.BPM_DETAIL_DETAIL.code, Site.BPM.title,
				titleMarkers, endMarkers, skippedBlocks, 24 * 7, "sante", "bpmd");
	}
}
