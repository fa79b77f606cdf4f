package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Audiolib : l'extrait d'un livre audio ; params[0] est l'adresse de la page du livre, dont les
 * fichiers audio (mp3) sont proposés au téléchargement.
 */
public final class AudiolibDetailDetail extends ListPage {

	private static final long serialVersionUID = 1L;

	private static final Pattern MP3 = Pattern.compile("https?://[^\"'\\s<>]+\\.mp3");

	public AudiolibDetailDetail() {
		super(ThirietSite.AUDIOLIB_DETAIL_DETAIL.url, DownloadType.PCDOWNLOAD.code, ThirietSite.AUDIOLIB_DETAIL_DETAIL.title);
		query.setUrl("%1");
		query.index = 1;
	}

	@Override
	public final String transform(String html) {
		if (done) {
			return html;
		}
		Matcher matcher = MP3.matcher(html);
		String found = "";
		int count = 0;
		while (matcher.find()) {
			String url = matcher.group();
			if (found.indexOf(url + "\n") == -1) {
				found += url + "\n";
				addLabeledItem(++count + ". Extrait " + count, url, "p", DownloadType.PCDOWNLOAD.code);
			}
		}
		if (count == 0) {
			resultState.sourceUrl = null;
			return getMessage("msg.error.notfound");
		}
		return formatCountMessage("msg.list.result", count);
	}
}
