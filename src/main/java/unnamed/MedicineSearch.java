package unnamed;

/**
 * Base de données publique des médicaments : les médicaments dont le nom contient le texte
 * recherché, chacun ouvrant la liste de ses documents (MedicineDocList).
 */
public final class MedicineSearch extends ListPage {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the links to a medicine's page ("extrait.php?specid=") are kept.
	 */
	private static final ElementFilter medicineFilter = new ElementFilter(new String[] { "<a " }, new String[] { "</a>" },
			new String[] { "extrait.php?specid=" });

	public MedicineSearch() {
		super(Site.BPM.code, Site.BPM_DETAIL.code, Site.BPM.title);
		query.setUrl("https://base-donnees-publique.medicaments.gouv.fr/index.php?choixRecherche=medicament&txtCaracteres=%1&action=show");
		query.index = 1;
		filter.setFilter(medicineFilter);
	}

	@Override
	public final boolean supportsFilter() {
		return true;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0]), 24 * 7, "sante", "bpm");
	}
}
