package unnamed;

/**
 * this class reads the via document file.
 */
public final class ViaDocument extends AbstractTextSource {

	private static final long serialVersionUID = 1L;
	private String fileName = "protect/data/doc/via.txt";

	/**
	 * Builds the plugin with initial parameter settings.
	 */
	public ViaDocument() {
		super(TranslatorKind.VIA.label, TranslatorKind.VIA.altLabel);
		query.setUrl(fileName);
	}// end constructor

	@Override
	public final String transform(final String text) {
		if(isRawMode()) {
			return text;
		}
		// each line becomes a paragraph
		return "<p>" + text.trim().replace("\n", "</p><p>") + "</p>";
	}

	@Override
	public final boolean keepsMarkup() {
		 // More pages are reported in every mode except raw mode.
		 if(isRawMode()) {
		return false;
		 }
		 return true;
		}
	
	@Override
	public final boolean isCacheable() {
		return true;
	}
}// end class
