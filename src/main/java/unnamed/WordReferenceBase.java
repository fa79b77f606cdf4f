package unnamed;

/**
 * Provides a translation page with entries from WordReference.
 */
public abstract class WordReferenceBase extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	private static final String [] articleMarkers = { "<div id='articleWRD'>"};
	private static final String [] introMarkers = { "<div id='FTintro'", "</div>"};
	private static final String [] errorMarkers = { "<table class='WRreporterror", "</table>"};
	/**
	 * Read as pairs of text and replacement: "<strong" gains a "Déf. " prefix, "<br >" becomes a
	 * newline, "/span>" gains " : " and "<li" starts a new line.
	 */
	private static final String [] cleanupMarkers = { "<strong", "Déf. <strong", "<br >", "\n", "/span>", "/span> : ", "<li", "\n<li" };

	/**
	 * Builds the plugin with initial parameter settings.
	 */
	public WordReferenceBase( String commandLabel, String pluginName, String translatorUrl) {
		super(commandLabel, pluginName);
		query.setUrl(translatorUrl);
		boundaries.setMarkers(articleMarkers, introMarkers, errorMarkers);
		replacements = cleanupMarkers;
	}

	/**
	 * Returns the language code used for all WordReference pages.
	 */
	@Override
	public final String getCode() {
		// Every subclass reports this code, whatever its translation direction.
		return TranslatorKind.WORDREFERENCE_FR_EN.label;
	}// end languages getter

	
	@Override
	public final CacheEntry createOptions() {
		 // The key uses only the first parameter.
		 return new CacheEntry( encodeUrl(params[0]), 5256000, "langue", pageInfo.getId());
	}
}// end class
