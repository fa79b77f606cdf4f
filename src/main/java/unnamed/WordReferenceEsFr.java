package unnamed;

/**
 * Reads Spanish to French translation results from WordReference.
 */
public final class WordReferenceEsFr extends WordReferenceBase {

	private static final long	serialVersionUID	= 1L;
	/**
	 * The esfr path selects Spanish to French; the %1 placeholder receives the searched word.
	 */
	private static String urlTemplate = "https://www.wordreference.com/esfr/%1";

	/**
	 * Builds the plugin with initial parameter settings.
	 */
	public WordReferenceEsFr() {
		super(TranslatorKind.WORDREFERENCE_ES_FR.label, TranslatorKind.WORDREFERENCE_ES_FR.altLabel, urlTemplate);
	}

}// end class
