/*
 * Sets up a text page that extracts a book's description block. It runs from the entrybody div,
 * stops at the mp3 player section, and drops the list and play button captions. The "|" to newline
 * entry is set as the page's replacements.
 */
package unnamed;

public final class LitteratureAudioDescription extends AbstractTextSource {
	private static final long serialVersionUID = 1L;
	
	private static final String[] entryMarkers = 
		    {"<div class=\"entrybody"}; 
	private static final String[] mp3Markers = 
		    {"<div class=\"mp3", "<strong>\u00c9couter", "<a onmousedown"};
	private static final String[] splitMarkers 
					= {"|", "\n"};
	private static final String[] buttonMarkers 
						= {"Ajouter \u00e0 ma liste", "Lancer la lecture"};
	
	
	public LitteratureAudioDescription() {
		super(CommandKind.LITTERATURE_AUDIO_DESCRIPTIF.code, 
			  CommandKind.LITTERATURE_AUDIO_DESCRIPTIF.title);
		// The URL is only the %1 placeholder, so the address comes from the parameters.
		this.query.setUrl("%1");
		this.replacements = splitMarkers;
		this.boundaries.setMarkers(entryMarkers, mp3Markers, buttonMarkers);
	}
}
