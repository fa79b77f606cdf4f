package unnamed;

import java.util.List;

import org.joda.time.DateTime;

/**
 * What a Radio France station airs now, shown with its live stream: the last programme of today's
 * grid (Radio France API) that has started. Pages of other radios get "".
 */
public final class RadioFranceProgramFetcher {

	private String station = "";

	/**
	 * @param code the podcast page code (DownloadType) of the station
	 */
	public RadioFranceProgramFetcher(String code) {
		if (code.equals(DownloadType.FRANCEINTER.code)) {
			station = "FRANCEINTER";
		} else if (code.equals(DownloadType.FRANCECULTURE.code)) {
			station = "FRANCECULTURE";
		} else if (code.equals(DownloadType.FRANCEMUSIQUE.code)) {
			station = "FRANCEMUSIQUE";
		} else if (code.equals(DownloadType.FRANCEINFO.code)) {
			station = "FRANCEINFO";
		} else if (code.equals(DownloadType.FIP.code)) {
			station = "FIP";
		}
	}

	public String fetchProgramSummary() {
		if (station.equals("")) {
			return "";
		}
		DateTime now = new DateTime();
		long nowSeconds = now.getMillis() / 1000L;
		List episodes = new RadioFranceClient().fetchEpisodes(station, now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 6, 18);
		String summary = "";
		for (int i = 0; i < episodes.size(); i++) {
			Episode episode = (Episode) episodes.get(i);
			try {
				if (Long.parseLong(episode.publishedDate) <= nowSeconds) {
					summary = episode.title.equals("") ? episode.standFirst : episode.title;
				}
			} catch (NumberFormatException e) {
				// an episode without a start time is skipped
			}
		}
		return summary;
	}
}
