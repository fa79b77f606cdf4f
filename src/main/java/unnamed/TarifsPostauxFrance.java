/*
 * Heading list of domestic postal rates, typed as a custom list. The quick-access markers go to
 * the inherited removals. The page shares the "tpf" cache key, 120 and "quotidien" with the
 * domestic detail page.
 */
package unnamed;

/**
 * tarifs postaux France
 */
public final class TarifsPostauxFrance extends AbstractHeadingListSource {
	private static final long serialVersionUID = 1L; //boiler plate
	private static final String[] quickAccessMarkers = new String[] { "Acc\u00e8s rapide :", "</section>" };

	public TarifsPostauxFrance() {
		super(CalculatorKind.TARIFSPOSTAUXFRANCE.code, CalculatorKind.TARIFSPOSTAUXFRANCE.title, "https://tarifs-postaux.fr");
		pageInfo.type = String.valueOf( ContentType.LIST_CUSTOM.ordinal() );
		removals = quickAccessMarkers;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry("tpf", 120, "quotidien", "poste");
	}

}
