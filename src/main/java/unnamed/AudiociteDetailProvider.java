/*
 * Reads an Audiocite book page and offers playback or download. transform looks first for an .mp3
 * address and then for a .zip one, scanning back from the extension to the opening quote. Raw mode
 * returns an audio tag or a download form, and mobile mode returns podcast XML or puts the bare
 * zip URL in lid. Otherwise it builds a list of presentation, play, download and return entries.
 * When neither file is found, the content is returned with the result text cleared.
 */
package unnamed;

/**
 * Cette classe permet de lire la page Audiocite d'un livre audio et de
 * proposer l'écoute du fichier MP3 ou le téléchargement de l'archive ZIP.
 */
public final class AudiociteDetailProvider extends ListPage {
	private static final long serialVersionUID = 1L;
	private String urlTemplate = "%1";

	/**
	 * Détail produit Audiocite générique.
	 */
	public AudiociteDetailProvider() {
		super(CommandKind.AUDIOCITE_DETAIL.code,
		        CommandKind.AUDIOCITE_DETAIL.code, CommandKind.AUDIOCITE.title);
		this.query.setUrl(this.urlTemplate);

		this.query.index = 3;
		this.boundaries.setMarkers(startMarkers, endMarkers);

	}

	private static final String[] startMarkers = {"<body"};
	private static final String[] endMarkers = {"</html>"};

	@Override
	public final String transform(String content) {
		if (done)
			return content;

		addLabeledItem("Présentation", params[0],"", CommandKind.AUDIOCITE_RESUME.code);

		int idx = content.indexOf(".mp3");
		// The return entry reuses the keywords and page number that AudiociteSearchProvider
		// appends to each detail link, so params[1] and params[2] are read here.
		String returnQuery=params[1]+"!!"+params[2];
		if (idx != -1) {
			int i = idx;
			// remonte jusqu'au guillemet ouvrant l'adresse
			do {
				i--;
			} while (i >= 0 && content.charAt(i) != '"');
			if (i > 0) {
				// The URL runs from just after the quote through the '.mp3' extension.
				String url = content.substring(i + 1, idx + 4);
				int lastS = url.lastIndexOf("/");

				String fileName = "audiocite.mp3";

				// When the address has a slash, its last segment, quoted and escaped, replaces the
				// default name.
				if (lastS != -1) {
					String fn = url.substring(lastS + 1);
					fileName = "\"" + TextUtils.escape(fn) + "\"";
				}

				if (this.isRawMode()) {

					String audioTag = HtmlTemplates.audioTag(url);
					String content2 ="Ecouter"+audioTag;
					this.hasPending = true;
					return content2;

				}

				if (this.isMobileMode()) {
					
					ServiceXmlBuilder builder=new ServiceXmlBuilder();
					
					return builder.buildPodcastXml("Ecouter", url, fileName);
					
				}

				this.addTypedItem("Ecouter",
				        "ecouter?a=" + url, "v");

				// The download argument is the encoded URL, the -UP flag and the file name,
				// separated by spaces.
				this.addLabeledItem("Télécharger l'ouvrage",
				        encodeUrl(url) + " -UP" + " " + fileName, "p",
				        DownloadType.PCDOWNLOAD.code);
				this.addLabeledItem("Retour", returnQuery,"", CommandKind.AUDIOCITE.code);
				return buildOutput(this.session.getText());

			}
		}

		idx = content.indexOf(".zip");
		if (idx != -1) {
			int i = idx;
			// remonte jusqu'au guillemet ouvrant l'adresse
			do {
				i--;
			} while (i >= 0 && content.charAt(i) != '"');
			if (i > 0) {
				String url = content.substring(i + 1, idx + 4);
				// Spaces in the zip address are percent-encoded; the mp3 branch keeps its address
				// as found.
				url = url.replace(" ", "%20");

				if (this.isRawMode()) {

					String form = HtmlTemplates.buildDownloadForm(
					        CommandKind.IEOLEDOWNLOAD.code + "/"
					                + url, "Télécharger l'ouvrage");
					
					return form;

				}

				if (this.isMobileMode()) {

					// Mobile mode passes the raw zip address through lid and returns only a short
					// text.
					this.lid = url;
					return "Téléchargement";

				}

				String fileName = url.substring(url.lastIndexOf("/") + 1);

				this.addLabeledItem("Télécharger l'ouvrage",
				        encodeUrl(url) + " -UP" + " " + fileName, "p",
				        DownloadType.PCDOWNLOAD.code);
				this.addLabeledItem("Retour", returnQuery,"", CommandKind.AUDIOCITE.code);

				return buildOutput(this.session.getText());

			}
		}
		
		 this.resultState.resultText=null;
			return content;
	}

	@Override
	public final boolean isCacheable() {
		return true;
	}

	/**
	 * Récupère le libellé d'une page Audiocite détaillée.
	 */
	@Override
	public final String getErrorMessage() {

		return super.getErrorMessage();
	}

	@Override
	public final CacheEntry createOptions() {
		String key=encodeUrl(this.params[0]);
		String site=CommandKind.AUDIOCITE.code;
		// Detail pages are cached under the encoded book address with a lifetime value of 87600,
		// against 24 for search lists.
		return new CacheEntry(key, 87600, "ouvrage",site);
		
	}
}
