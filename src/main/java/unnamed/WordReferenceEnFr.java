package unnamed;

/**
 * Reads English to French translation results from WordReference.
 */
public final class WordReferenceEnFr extends WordReferenceBase {

	private static final long	serialVersionUID	= 1L;
	/**
	 * The enfr path selects English to French; the %1 placeholder receives the searched word.
	 */
	private static String urlTemplate = "https://www.wordreference.com/enfr/%1";

	/**
	 * Builds the plugin with initial parameter settings.
	 */
	public WordReferenceEnFr() {
		super(TranslatorKind.WORDREFERENCE_EN_FR.label, TranslatorKind.WORDREFERENCE_EN_FR.altLabel, urlTemplate);
	}

}// end class
