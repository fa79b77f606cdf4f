/*
 * Table view of international postal rates, titled like the international list. The quick-access
 * markers go to the inherited removals, and the "tpi" cache settings are the same as that list's.
 */
package unnamed;

/**
 * détail des tarifs postaux international
 */
public final class TarifsPostauxInternationalDetail extends AbstractTableSource {
	private static final long serialVersionUID = 1L; //boiler plate
	private static final String[] quickAccessMarkers = new String[] { "Acc\u00e8s rapide :", "</section>" };

	public TarifsPostauxInternationalDetail() {
		super(CalculatorKind.TARIFSPOSTAUXINTERNATIONAL_DETAIL.code, CalculatorKind.TARIFSPOSTAUXINTERNATIONAL.title);
		removals = quickAccessMarkers;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry("tpi", 120, "quotidien", "poste");
	}

}
