package unnamed;

/**
 * This class extracts the summary of a work from an audiocite page.
 */
public final class AudioCiteResume extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	private String urlTemplate = "%1";

	private static final String [] headingMarkers = {"<h1"};
	private static final String [] stopMarkers = { "Ajouter un commentaire", "</html>"};
	private static final String [] audioMarkers = { "<audio", "<div class=\"social\">"};
	private static final String [] lineBreakMarkers = { "<br/>", "<br/>\n"};

	/**
	 *  Builds the plugin with initial parameter settings.
	 */
	public AudioCiteResume() {
		super(CommandKind.AUDIOCITE_RESUME.code, CommandKind.AUDIOCITE.title);
		query.setUrl(urlTemplate);

		query.index = 1;
		// Article text runs from the first "<h1" up to the comment prompt or the end of the page;
		// the audio markers form the third marker set.
		boundaries.setMarkers(headingMarkers, stopMarkers, audioMarkers);
		replacements = lineBreakMarkers;
	}


	@Override
	public final CacheEntry createOptions() {
		// The cache key depends only on the first parameter, so every request for the same work
		// shares one entry.
		return new CacheEntry(encodeUrl(params[0]), 87600, "ouvrage", CommandKind.AUDIOCITE.code );
	}


}// end class
