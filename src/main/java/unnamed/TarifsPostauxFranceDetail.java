/*
 * Table view of domestic postal rates, titled like the domestic list. The quick-access markers go
 * to the inherited removals, with the same "tpf" cache settings as that list.
 */
package unnamed;

/**
 * détail des tarifs postaux France
 */
public final class TarifsPostauxFranceDetail extends AbstractTableSource {
	private static final long serialVersionUID = 1L; //boiler plate
	private static final String[] quickAccessMarkers = new String[] { "Acc\u00e8s rapide :", "</section>" };

	public TarifsPostauxFranceDetail() {
		super(CalculatorKind.TARIFSPOSTAUXFRANCE_DETAIL.code, CalculatorKind.TARIFSPOSTAUXFRANCE.title);
		removals = quickAccessMarkers;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry("tpf", 120, "quotidien", "poste");
	}

}
