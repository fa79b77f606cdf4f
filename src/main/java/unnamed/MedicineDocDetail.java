package unnamed;

/**
 * Document d'un médicament (fiche, notice ou résumé des caractéristiques) : params[0] est
 * l'adresse du document, dont le texte est lu du premier titre à la fin de la page.
 */
public final class MedicineDocDetail extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	private static final String[] titleMarkers = { "<h1", "<h2" };

	private static final String[] endMarkers = { "</body>" };

	/**
	 * Pairs of start and end markers of the blocks left out: menus, forms and scripts.
	 */
	private static final String[] skippedBlocks = { "<nav", "</nav>", "<form", "</form>", "<script", "</script>" };

	public MedicineDocDetail() {
		super(Site.BPM_DETAIL_DETAIL.code, Site.BPM.title + "\n");
		query.setUrl("%1");
		query.index = 1;
		boundaries.setMarkers(titleMarkers, endMarkers);
		removals = skippedBlocks;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0]), 24 * 7, "sante", "bpmd");
	}
}
