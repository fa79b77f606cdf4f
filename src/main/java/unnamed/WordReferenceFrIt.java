package unnamed;

/**
 * Reads French to Italian translation results from WordReference.
 */
public final class WordReferenceFrIt extends WordReferenceBase {

	private static final long	serialVersionUID	= 1L;
	/**
	 * The frit path selects French to Italian; the %1 placeholder receives the searched word.
	 */
	private static String urlTemplate = "https://www.wordreference.com/frit/%1";

	/**
	 * Builds the plugin with initial parameter settings.
	 */
	public WordReferenceFrIt() {
		super(TranslatorKind.WORDREFERENCE_FR_IT.label, TranslatorKind.WORDREFERENCE_FR_IT.altLabel, urlTemplate);
	}

}// end class
