package unnamed;

/**
 * Reads French to English translation results from WordReference.
 */
public final class WordReferenceFrEn extends WordReferenceBase {

	private static final long	serialVersionUID	= 1L;
	/**
	 * The fren path selects French to English; the %1 placeholder receives the searched word.
	 */
	private static String urlTemplate = "https://www.wordreference.com/fren/%1";

	/**
	 * Builds the plugin with initial parameter settings.
	 */
	public WordReferenceFrEn() {
		super(TranslatorKind.WORDREFERENCE_FR_EN.label, TranslatorKind.WORDREFERENCE_FR_EN.altLabel, urlTemplate);
	}

}// end class
