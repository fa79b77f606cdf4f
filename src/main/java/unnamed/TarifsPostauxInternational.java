/*
 * Heading list of international postal rates, typed as a custom list. The quick-access markers go
 * to the inherited removals. The "tpi" cache key, 120 and "quotidien" match the international
 * detail page.
 */
package unnamed;

/**
 * tarifs postaux international
 */
public final class TarifsPostauxInternational extends AbstractHeadingListSource {
	private static final long serialVersionUID = 1L; //boiler plate
	private static final String[] quickAccessMarkers = new String[] { "Acc\u00e8s rapide :", "</section>" };

	public TarifsPostauxInternational() {
		super(CalculatorKind.TARIFSPOSTAUXINTERNATIONAL.code, CalculatorKind.TARIFSPOSTAUXINTERNATIONAL.title, "http://tarifs-postaux.fr/international.htm");
		pageInfo.type = String.valueOf( ContentType.LIST_CUSTOM.ordinal() );
		removals = quickAccessMarkers;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry("tpi", 120, "quotidien", "poste");
	}

}
