/*
 * Searches a local index file of litteratureaudio.com books. A book's URL is built from the base
 * path and ".html". Lines are matched on the text before their "|".
 */
package unnamed;

public final class LitteratureAudioSearch extends IndexSearchPage {
	private static final long serialVersionUID = 1L;
	
	public LitteratureAudioSearch() {
		super(CommandKind.LITTERATURE_AUDIO.code,
			  CommandKind.LITTERATURE_AUDIO_DETAIL.code,
			  CommandKind.LITTERATURE_AUDIO.title, 
			  "litteratureaudio.txt", 
			  "http://www.litteratureaudio.com/livre-audio-gratuit-mp3/", 
			  ".html");
	}
	
	@Override
	public final boolean matchesPrefix(final String keywords, final String input) {
		// A line without "|" can never match.
		int index = keywords.indexOf("|");
		if (index == -1) {
			return false;
		}
		String normalizedKeywords = 
				keywords.substring(0, index).replace(",", "");
		final String[] items = input.split(" ");
		for (int i = 0; i < items.length; i++) {
			final String item = items[i].replace("-", " ").replace(",", "");
			index = normalizedKeywords.indexOf(item);
			// Any single word is enough. Matching is a case-sensitive substring test, so "Hugo"
			// matches "Hugo Victor, Les Misérables". The length check stops empty words from
			// double spaces, which indexOf finds at 0, from matching every line.
			if (index != -1 && item.length() > 0) {
				return true;
			}
		}
		return false;
	}
}
