package unnamed;

/**
 * Reads Italian to French translation results from WordReference.
 */
public final class WordReferenceItFr extends WordReferenceBase {

	private static final long	serialVersionUID	= 1L;
	/**
	 * The itfr path selects Italian to French; the %1 placeholder receives the searched word.
	 */
	private static String urlTemplate = "https://www.wordreference.com/itfr/%1";

	/**
	 * Builds the plugin with initial parameter settings.
	 */
	public WordReferenceItFr() {
		super(TranslatorKind.WORDREFERENCE_IT_FR.label, TranslatorKind.WORDREFERENCE_IT_FR.altLabel, urlTemplate);
	}

}// end class
