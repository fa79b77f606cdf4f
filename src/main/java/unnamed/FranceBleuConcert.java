/*
 * Lists France Bleu concert MP3 links from the fetched page, newest first, as menu items under the
 * France Bleu folder. transform first offers an add or a remove podcast action, depending on
 * whether the page URL is already in the host's feed. It then scans the text for ".mp3", recovers
 * each quoted link and labels it with the date that extractDate finds in it. The scan ends at 100
 * items, at a link with no opening quote, or at a date later than the one before it. An empty
 * result returns the not-found message.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

public final class FranceBleuConcert extends ListPage implements Serializable {

	private static final long serialVersionUID = 1L;

	public FranceBleuConcert() {
		super(DownloadType.FRANCEBLEU_CONCERT.code, DownloadType.FRANCEBLEU_CONCERT_DETAIL.code, DownloadType.FRANCEBLEU_CONCERT.title);
		this.query.setUrl("https://www.francebleu.fr/emissions/les-concerts-france-bleu-live");
	}

	@Override
	public final String transform(final String text) {
		final String type = DownloadType.FRANCEBLEU_CONCERT.title;
		final String url = this.query.getUrl();
		final PodcastFeed feed = new PodcastFeed(this.getHost());
		// Feed membership of this page's URL decides whether the page shows a remove action or an
		// add action.
		if (feed.contains(url)) {
			this.addRemovePodcastItem(type, url);
		} else {
			this.addAddPodcastItem(type, url);
		}
		int podcastCount = 0;
		int pos = text.indexOf(".mp3");
		DateTime lastDate = null;
		while ((pos != -1) && (podcastCount < 100)) {
			// walk back to the opening quote of the link
			int _pos = pos;
			while (_pos >= 0 && text.charAt(_pos) != '"') {
				_pos -= 1;
			}
			// No quote before the link, or one at index 0, ends the scan.
			if (_pos <= 0) {
				break;
			}
			// The link runs from just after the quote through the end of ".mp3", which is why pos
			// + 4 is used.
			final String link = text.substring(_pos + 1, pos + 4);
			String dateTemp = extractDate(link);
			// A link without a dated segment is skipped and does not count toward the 100 limit.
			if (!dateTemp.equals("")) {
				// The date reads day, month and year with any separator, so split parts 2, 1 and
				// 0 are year, month and day.
				final String[] splitDate = dateTemp.split("\\D");
				final int year = Integer.valueOf(splitDate[2]);
				final int month = Integer.valueOf(splitDate[1]);
				final int day = Integer.valueOf(splitDate[0]);
				DateTime date = new DateTime(year, month, day, 0, 0, 0);
				// Only the leading run of non-increasing dates is listed. After a link dated the
				// 12th, one dated the 5th or the 12th is kept, while one dated the 20th stops the
				// scan.
				if (lastDate != null) {
					final boolean ok = lastDate.isBefore(date);
					if (ok) {
						break;
					}
				}
				lastDate = date;
				dateTemp = "Concert du " + dateTemp;
				final String folder = DownloadType.FRANCEBLEU.code + "d";
				this.addMenuItem(dateTemp, link, folder, true);
				podcastCount += 1;
			}
			// The next search starts one character past the last match, so each ".mp3" is visited
			// once.
			pos = text.indexOf(".mp3", pos + 1);
		}
		if (podcastCount != 0) {
			final String plural = ((podcastCount > 1) ? "s" : "");
			final String podcasts = podcastCount + " podcast" + plural;
			this.pageInfo.type = type;
			return this.buildOutput(podcasts);
		}
		// The result text is cleared so no stale listing is shown with the not-found message.
		this.resultState.resultText = null;
		return this.getMessage("msg.error.notfound");
	}

	/**
	 * Returns the last match in the text without its surrounding dashes, or "" when nothing
	 * matches. For example, "show-12-03-2020-live.mp3" yields "12-03-2020".
	 */
	private static String extractDate(final String text) {
		String date = "";
		try {
			// Each (.) group accepts any single separator character between day, month and year.
			final Pattern pattern = Pattern.compile("-\\d\\d(.)\\d\\d(.)\\d\\d\\d\\d-");
			final Matcher matcher = pattern.matcher(text);
			while (matcher.find()) {
				date = text.substring(matcher.start() + 1, matcher.end() - 1);
			}
		} catch (Exception e) {
			date = "";
		}
		return date;
	}

	@Override
	public final boolean hasTrailer() {
		return false;
	}

	@Override
	public final CacheEntry createOptions() {
		// An empty first parameter is encoded as "0", so the cache entry always has a key.
		final String v = (this.params[0].equals("") ? "0" : this.params[0]);
		return new CacheEntry(this.encodeUrl(v), 1, "podcast", "fb-concert");
	}
}
