/*
 * Player page for one radio episode whose details arrive serialized in the first parameter.
 * transform deserializes them, stores the podcast address and a cleaned title as the file name,
 * and returns paragraphs for the title, stand-first and duration. Raw, mobile or keyboard-help
 * output is added to those paragraphs. getSourceUrl builds its record from the address and file
 * name stored by transform.
 */
package unnamed;

public final class RadioFrancePlayerPage extends HtmlTablePage {

	private static final long serialVersionUID = 1L;
	private String audioUrl = "";
	private String fileName="";
	

	public RadioFrancePlayerPage() {
		super(DownloadType.RADIOFRANCE_PLAYER.code,
				DownloadType.RADIOFRANCE_PLAYER.description);
		query.encoding="iso-8859-1";
		query.index = 1;
	}

	@Override
	public final String transform(String unused) {
		String info = params[0];
		Episode episode;
		// The shared url tools turn the first parameter back into the data the Episode fields are
		// built from.
		episode =  new Episode(PageFetcher.urlTools.deserialize(info));
		String contentText = "<p>" + episode.title + "</p><p>"
				+ episode.standFirst + "</p><p>"
				+ episode.durationMinutes() + "</p>";
		audioUrl = episode.podcastUrl;
		fileName=TextUtils.clean(episode.title);
		
		// Raw mode sets hasPending and appends a download audio tag for the podcast address.
		if (isRawMode()) {
			hasPending = true;
			return contentText + HtmlTemplates.downloadAudioTag(audioUrl);
		}

		// Mobile mode sets a listen link to the mobile player, targeting the encoded address plus
		// !!Ecouter, and returns only the paragraphs.
		if (isMobileMode()) {
			setLid(DownloadType.MOBILEPLAYER.code + "/"
						+ encodeUrl(audioUrl + "!!Ecouter"), "Ecouter");
				return contentText;
			}
		String text = contentText + "<p>F4 pour écouter</p><p>Control t pour télécharger l'audio</p>";
		return text;
	}

	@Override
	public final void fetchPage() {
		super.checkStats();		
		super.setContent("***** no xml is needed *****");
	}

	@Override
	public final String getSourceUrl() {
		// Pipe-separated record: "url", the player page for the address, then a PCDOWNLOAD command
		// with the address, -UP and the file name; both fields are empty until transform has run.
		return "url|https://media.example/player.html?file="
					+ audioUrl + "|" + DownloadType.PCDOWNLOAD.code + " \""
					+ audioUrl + "\" -UP" + " \"" + fileName + "\"";
		}

	@Override
	public final boolean keepsMarkup() {
		if (isAccessMode())
			return false;
		return true;
	}

	@Override
	public final String getSourceLink() {
		return "";
	}

	@Override
	public final String buildTrailer() {
		return "";
	}

}
