/*
 * Builds a player page for one podcast episode or YouTube video from its parameters instead of
 * from fetched XML. fetchPage records an optional image id and sets placeholder content. transform
 * derives the file name, chooses a description and returns raw, mobile or keyboard-help output.
 * transform also sets videoId, fileName and isYoutube, and getSourceUrl and getCode read the state
 * that transform and fetchPage leave behind.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;

public class PodcastDescriptionPlayerPage extends HtmlTablePage {

	private static final long serialVersionUID = 1L;
	private String videoId = "";
	private String fileName = "";
	private String imageId = "";
	private boolean isYoutube = false;

	public PodcastDescriptionPlayerPage() {
		super(DownloadType.PODCASTDESCRIPTION_PLAYER.code,
				DownloadType.PODCASTDESCRIPTION_PLAYER.description);
		query.index = 0;
	}

	@Override
	public final String transform(String unused) {

		String descriptionText;
		// params[0] is the media id or address; a third parameter, when present, names the
		// download file.
		videoId = params[0];
		if (params.length >= 3) {
			fileName = params[2];
			// A third parameter of "episode" becomes "episode.mp3"; "show.mp3" is kept as it is.
			if (!fileName.endsWith(".mp3")) {
				fileName += ".mp3";
			}
		} else {
			fileName = videoId;
		}
		fileName = TextUtils.clean(fileName);

		// The description is read from altParams[1]; if that throws for any reason, the decoded
		// params[1] is used instead.
		try {
			descriptionText = decodeUrl(altParams[1]);
		} catch (Exception e) {
			descriptionText = decodeUrl(params[1]);
		}
		// An empty description falls back to the decoded third parameter, taken as given, without
		// the added .mp3 or cleaning.
		if (descriptionText.equals("") && params.length >= 3) {
			descriptionText = decodeUrl(params[2]);
		}
		// Enlever le + ajouté par yt de la description
		descriptionText = descriptionText.replace("+", " ");
		// Only http or https addresses on media.example under /tv are fetched. The .mp3 suffix is
		// swapped for .txt, and the fetched text, with dash runs removed, replaces the
		// description.
		if (isTrustedTextUrl(videoId)) {
			String url = videoId.replace(".mp3", ".txt");
			try {
				descriptionText = new HttpClient("utf-8").fetch(url);
				descriptionText = descriptionText.replaceAll("-+", "");
			} catch (Exception e) {
				// on garde la description d'origine
			}
		}

		// A value exactly 11 characters long is taken as a YouTube video id, which switches the
		// raw, mobile, help and source-url output to their YouTube forms.
		if (videoId.length() == 11) {
			isYoutube = true;
		}

		descriptionText = toParagraphs(descriptionText);
		// Raw mode sets hasPending. It returns the paragraphs plus a download audio tag, or, for
		// YouTube, only a video element without the description.
		if (isRawMode()) {
			hasPending = true;
			if (!isYoutube) {
				return descriptionText
						+ HtmlTemplates.downloadAudioTag(videoId);
			} else {
				return MessageFormat
								.format("<video data-able-player id=\"video1\" autoplay preload=\"auto\" data-youtube-id=\"{0}\"/>></video>",
										videoId);
			}
		}

		// Mobile mode returns YouTube XML. For other media it sets a listen link to the mobile
		// player, targeting the encoded id followed by !!Ecouter, and returns the paragraphs.
		if (isMobileMode()) {
			if (isYoutube) {
				return ServiceXmlBuilder.buildYoutubeXml(videoId);
			} else {
				setLid(DownloadType.MOBILEPLAYER.code + "/"
						+ encodeUrl(videoId + "!!Ecouter"), "Ecouter");
				return descriptionText;
			}
		}

		String text = descriptionText + "<p>L pour écouter ou mettre en pause.</p>";
		if(isYoutube){
			text = text +
					"<p>y pour lancer la vidéo youtube</p>";
		}
		else{
			text = text +	
					"<p>Control t pour télécharger l'audio.</p>";
		}
		return text;
	}

	@Override
	public final void fetchPage() {
		// A fourth parameter, when present, is the image id that getCode passes to GetSourceLink.
		if (params.length >= 4) {
			imageId = params[3];
		}
		super.checkStats();
		// The content is a fixed placeholder because the output is built in transform from the
		// parameters.
		super.setContent("***** no xml is needed *****");
	}

	@Override
	public final String getSourceUrl() {
		if (isYoutube) {
			return "url|" + ServiceUrls.serviceUrl + videoId + "|"
					+ DownloadType.PCDOWNLOAD.code + " \"" + videoId + "\" -UP"
					+ " \"" + fileName + "\"";
		} else {
			return "url|https://media.example/player.html?file=" + videoId
					+ "|" + DownloadType.PCDOWNLOAD.code + " \"" + videoId
					+ "\" -UP" + " \"" + fileName + "\"";
		}
	}

	/**
	 * Trims each line and wraps it in a paragraph, dropping blank lines; "  a\n\n b " gives
	 * "<p>a</p><p>b</p>", and input that is empty or all blank gives "".
	 */
	private static String toParagraphs(final String text) {
		String paragraphText = "";
		String[] paragraphs = text.trim().split("\n");
		String paragraph;
		for (int i = 0; i < paragraphs.length; i++) {
			paragraph = paragraphs[i].trim();
			if (!paragraph.equals("")) {
				paragraphText = paragraphText + "<p>" + paragraph + "</p>";
			}
		}
		return paragraphText;
	}

	/**
	 * Unparseable addresses return false, and so do relative ones, since their scheme and host are
	 * null and equalsIgnoreCase rejects null.
	 */
	private static boolean isTrustedTextUrl(final String address) {
		try {
			URI uri = new URI(address);
			String scheme = uri.getScheme();
			return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
					&& "media.example".equalsIgnoreCase(uri.getHost())
					&& uri.getPath() != null && uri.getPath().startsWith("/tv");
		} catch (URISyntaxException e) {
			return false;
		}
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
	public final String getCode() {
		// Falls back to the fixed code xxxx when GetSourceLink returns an empty string for the
		// image id.
		String code = GetSourceLink(imageId);
		if (code.equals("")) {
			return "xxxx";
		}
		return code;
	}

	@Override
	public final String buildTrailer() {
		return "";
	}

}
