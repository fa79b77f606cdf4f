package unnamed;

/**
 * Reads French to Spanish translation results from WordReference.
 */
public final class WordReferenceFrEs extends WordReferenceBase {

	private static final long	serialVersionUID	= 1L;
	/**
	 * The fres path selects French to Spanish; the %1 placeholder receives the searched word.
	 */
	private static String urlTemplate = "https://www.wordreference.com/fres/%1";

	/**
	 * Builds the plugin with initial parameter settings.
	 */
	public WordReferenceFrEs() {
		super(TranslatorKind.WORDREFERENCE_FR_ES.label, TranslatorKind.WORDREFERENCE_FR_ES.altLabel, urlTemplate);
	}

}// end class
