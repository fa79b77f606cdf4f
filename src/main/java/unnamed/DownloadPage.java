package unnamed;

/**
 * A class to provide download support from inside retrieved parameters
 * Renders menu to access book in mp3 format if found
 * 
 */
public abstract class DownloadPage extends BaseCommand {

	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor
	 */
	public DownloadPage() {
		super("4", new String[] { "%1" }, 1);
		this.pageInfo.type = String.valueOf(ContentType.TEXT_LIST.ordinal());
		this.resultState.passThrough = true;
		this.query.index = 1;
	}

	/**
	 * Constructor
	 * 
	 * @param linkType the searched action key
	 * @param wild a wildcard to return in backend viewer
	 */
	public DownloadPage(String linkType, String wild) {
		this();
		this.pageInfo.code = linkType;
		this.pageInfo.title = wild;
	}

	/**
	 * Process download page results
	 * 
	 * @param line the document to process
	 */
	@Override
	public String transform(String line) {
		// Same cell spacing as HtmlTablePage: one space after cell tags, and no whitespace between
		// rows.
		line = line.replaceAll("</td>(\\s)*<", "</td> <");
		line = line.replaceAll("<td>(\\s)*<", "<td> <");
		line = line.replaceAll("</tr>(\\s)*<tr", "</tr><tr");
		return line;
	}

	/**
	 * Build links for listening to an extract and downloading the book,
	 * or for logging in first when the download is not available
	 *  */
	public final String buildLinks(boolean display, String key, String link,
		String wild, String data) {
		// Modes other than raw and mobile receive empty text and set no links.
		String text = "";
		String lid = "";

		// add item for audio link
		if (!data.equals(""))
		{
			// Raw mode embeds the player inline and sets hasPending. Mobile mode builds a player
			// action whose encoded argument ends with "!!Ecouter un extrait".
			if (isRawMode()) {
				text += HtmlTemplates.audioTag(data);
				hasPending = true;
			}
			else if (isMobileMode()) {
				lid = DownloadType.MOBILEPLAYER.code + "/"
						+ encodeUrl(data + "!!Ecouter un extrait");
			} 
		}

		if (display) {
			if (isMobileMode()) {
				// lid stays empty when data is empty. The download link keeps wild unencoded here,
				// while raw mode encodes it.
				setLid(lid, "Ecouter un extrait");
				this.lid = key + "/" + wild;
			} 
			else if (isRawMode()) {
				text += HtmlTemplates.buildDownloadForm(key + "/" + encodeUrl(wild),
						"Télécharger l'ouvrage ");
			}
		} 
		else
		{  
			//if user is not logged
			new ProtectedFileStore().setTemp(getHost(), "temp.filename.download", encodeUrl(wild));
			
			if (isRawMode()) {
				text += getMessage("msg.connexion.download") + HtmlTemplates.buildServiceForm(link, "Connexion");
			} 
			else if (isMobileMode()) {
				// Mobile mode shows the extract link next to the login link only when audio data
				// exists.
				if (data.equals(""))
					setLid(link + "/0", "Connexion");
				else
					setLidDetails(lid, "Ecouter un extrait", link + "/0",
							"Connexion");
			}
		}

		return text;
	}

	@Override
	public final boolean isCacheable() {
		return true;
	}

	@Override
	public CacheEntry createOptions() {
		String mediaType = params[0];
		String productType = pageInfo.getCode();
		// Keyed by the encoded params[0], stored under "ouvrage" with a lifetime value of 8760 and
		// this command's code.
		CacheEntry ce = new CacheEntry(encodeUrl(mediaType),
				8760, "ouvrage", productType);

		return ce;
	}

	@Override
	public final String getHeader() {
		return "";
	}

	@Override
	public final boolean keepsMarkup() {
		// In access mode the output is a single page.
		if (isAccessMode())
			return false;
		else
			return true;
	}
}
