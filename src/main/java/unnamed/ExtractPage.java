package unnamed;

/**
 * A class to create a page with extracts that have a specific format
 * 
 */

public abstract class ExtractPage extends ListPage {

	private static final long serialVersionUID = 1L;

	// the first param
	private String placeholder = "%1";
	
	
	private String codePrefix = "";

	/**
	 * Constructor
	 * 
	 * @param title the view title
	 * @param key a key added at the end of the url
	 * @param subtitle a subtitle to view according to state parameters
	 * @param eid the command code used for the return link
	 */
	public ExtractPage(String title, String key, String subtitle, String eid) {
		super(title, key, subtitle);
		this.codePrefix = eid;
		this.query.setUrl(placeholder);
		this.query.index = 2;
		this.query.encoding = "utf-8";
	}

	/**
	 * Build links to the summary and to the audio extract found in the page,
	 * and in access mode a link back to the list
	 * 
	 * @param line the html document
	 * @return the rendered output
	 */
	@Override
	public final String transform(String line) {

		// The summary link always points to params[0], the page itself.
		addTypedItem("1. Résumé", params[0], "");		
		String pcurl = extractAudioUrl(line);
		
		if (!pcurl.equals("")){
			
			// Raw and mobile modes get a single direct link to the mp3. Other modes get a player
			// link typed "v" and a download typed "p".
			if (isRawMode() || isMobileMode())
				addSimpleItem("2. écouter un extrait", pcurl);
			else
			{ 
				addTypedItem("2. écouter un extrait", "ecouter?a=" + pcurl, "v");
				addLabeledItem("3. Télécharger l'extrait", pcurl + " -UP" + " \"extrait.mp3\"", "p", DownloadType.PCDOWNLOAD.code);
			}			
		}

		if (isAccessMode() && params.length == 2) {
			String code;
			// The decoded params[1] is also the return code. The pattern accepts digits only, and
			// an empty string counts as numeric.
			Boolean redirect = (code = decodeUrl(params[1])).matches("[0-9]*");
			
			// a numeric code selects the "r" command, any other the "s" command
			if (redirect)
				this.codePrefix = codePrefix.substring(0, 4) + "r";
			else 
				this.codePrefix = codePrefix.substring(0, 4) + "s"; 
			// codePrefix keeps its first four characters, so eid must be at least four characters
			// long.
			addLabeledItem("Retour  à la liste", code, "", this.codePrefix);
		}

		return buildOutput("Sélectionnez");
	}

	public String extractAudioUrl(String line) {
		String audiourl = "";

		// Only the first ".mp3" in the page is considered.
		int offset1 = line.indexOf(".mp3");
		if (offset1 != -1) {
			int start = offset1;
			int n = 0;
			
			// search back at most 300 characters for the opening quote
			do {
				// The scan goes back at most about 300 characters. For `href="a/b.mp3"` the result
				// is "a/b.mp3". Reaching the start of the line returns everything from index 0.
				start--;
				if (start < 0 || line.charAt(start) == '"')
					// ends audio url to the extension .mp3
					return line.substring(start + 1, offset1 + 4);
			} while (++n <= 300);
			
			return "";
		}
		
		return audiourl;
	}

	@Override
	public final boolean isCacheable() {
		return true;
	}

	@Override
	public final CacheEntry createOptions() {
		// drop the query string from the cache key
		String query = params[0];
		// For example, "page?x=1" and "page?x=2" share one entry.
		int n = query.indexOf("?");
		if (n != -1)
			query = query.substring(0, n);

		// The media type is the first four characters of the code, so the code needs at least
		// four.
		String mediaType = pageInfo.getCode().substring(0, 4);
		CacheEntry ce = new CacheEntry(encodeUrl(query),
				720, "commerce", mediaType);

		return ce;
	}
}
