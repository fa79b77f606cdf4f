/*
 * Fetches one station's schedule for one day from a GraphQL endpoint and turns it into a list of
 * episodes with duplicates removed, sorted by time of day. The query covers 6:00 to midnight of
 * the given date and is posted through the cached poster with a key read from a protected property
 * file. The JSON reply is scanned into flat groups of six values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public final class RadioFranceClient {

	private String endpoint;
	private String queryTemplate;
	private FileLogger logger;
	
	public RadioFranceClient() {
		this.endpoint = "https://openapi.radiofrance.fr/v1/graphql";
		// %s, %e and %c are replaced by the start and end times in epoch seconds and by the
		// station code.
		this.queryTemplate = "{ grid( start: %s end: %e station: %c includeTracks: false ) { id ...  on DiffusionStep { diffusion { url title standFirst published_date podcastEpisode { url duration } } } ... on BlankStep { title } } }";
		this.logger = new FileLogger();
	}

	public final List fetchEpisodes(final String code, final int yearifnot, final int month, final int day, final int year, final int day3) {
		logger.printDebug("api RadioFrance " + code + " " + yearifnot + " " + month + " " + day + " " + 6 + " " + 18);

		// The window starts at 6:00 in the default time zone and ends 18 hours later, at midnight;
		// both ends are sent as epoch seconds.
		DateTime refDate = new DateTime(yearifnot, month, day, 6, 0, 0);
		// unixtimeStamp
		String dateParm = String.valueOf(refDate.getMillis() / 1000L);

		refDate = refDate.plusHours(18);
		String endParm = String.valueOf(refDate.getMillis() / 1000L);
		final String replace1 = this.queryTemplate.replace("%c", code).replace("%s", dateParm).replace("%e", endParm);
		final String filename = "key.radiofrance";
		final ProtectedFileStore fileStore = new ProtectedFileStore();
		final String path = filename;
		final String privateKey = fileStore.readProtectProperty("dalvevo.txt", path);
		final String a2 = this.endpoint;
		final String s = replace1;
		final String s2 = privateKey;
		final List episodesList = new ArrayList<Episode>(1);
		// An identical query, with the same station and window, is answered from the rf cache
		// without a network call.
		final String postWithCache = new CachedJsonPoster("rf").postWithCache(a2, s, s2);
		try {
			final JsonScanner jsonScanner = new JsonScanner(postWithCache);
			final String[] keys = { "diffusion", "url", "title",
									"standFirst", "published_date", "url", "duration" };
			// The loop reads the results in groups of six, in the order url, title, standFirst,
			// published_date, podcast url and duration.
			final List parseRecords = jsonScanner.parseRecords(keys);

			// The bound i <= size - 6 skips an incomplete trailing group, e.g. 14 values give
			// episodes at 0 and 6, and values 12 and 13 are dropped.
			for (int i = 0; i <= parseRecords.size() - 6; i += 6) {
				final String url1 = (String) parseRecords.get(i);
				final String title = (String) parseRecords.get(i + 1);
				final String standFirst = (String) parseRecords.get(i + 2);
				final String publishedDate = (String) parseRecords.get(i + 3);
				final String podcastUrl = (String) parseRecords.get(i + 4);
				final String duration = (String) parseRecords.get(i + 5);

				// Steps whose title and summary are both shorter than three characters are
				// dropped.
				if (title.length() >= 3 || standFirst.length() >= 3) {
					final Episode episode = new Episode(url1, title, standFirst, publishedDate, podcastUrl, duration);

					// evite les doublons
					if (! containsEpisode(episodesList, episode)) episodesList.add(episode);
				}
			}
			jsonScanner.dumpKeyValues();
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
		Collections.sort(episodesList, new EpisodeTimeComparator(this));
		return episodesList;
	}

	/**
	 * Two episodes count as duplicates when their labels match, that is the same formatted time
	 * and the same title, or the same summary when the title is empty.
	 */
	private static boolean containsEpisode(final List list, final Episode episode) {
		boolean equals = true;

		for (int i = 0; i < list.size(); ++i) if (((Episode) list.get(i)).label().contentEquals(episode.label())) return equals;
		boolean b = false;

		equals = b;
		return equals;
	}
}
