/*
 * Extracts video ids and numbered titles from the JSON embedded in a page. parseVideoList walks
 * key/value pairs with JsonScanner and moves pos forward and back to read each video's duration
 * and title near its id. parseTitles instead splits raw text on a title marker. extractVideoId
 * cuts an id out of a URL.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VideoParser {
	
	public static List parseVideoList(String htmlpage) {
		List videoList = new ArrayList(1);

		JsonScanner jsonScanner = new JsonScanner(htmlpage);

		int i = 0;
		StringBuffer videoids = new StringBuffer();
		
		try {
			
			jsonScanner.dumpKeyValues();
			
			for (KeyValue keyValue=null; (keyValue = jsonScanner.nextKeyValue()) != null;) {
				String key = keyValue.key;
				String value = keyValue.value;
				// Skips keys other than videoId, ids already seen (checked as a substring of the
				// joined ids), ids directly followed by a playlistId key, and values that start
				// with the listed prefixes.
				if (!key.equals("videoId") || videoids.indexOf(value) != -1 || nextKeyIs(jsonScanner, "playlistId") || value.startsWith("accessibility") || value.startsWith("abonnement"))
					continue;

				String videoid = value;
				videoids.append(value);

				String title;

				int start = jsonScanner.pos;
				jsonScanner.readRawValue("\"lengthText\"");
				String duration = jsonScanner.readRawValue("\"label\"").replace("|", "").replace("\u00A0secondes", "s").replace(" minutes","mn").replace(" minute", "mn").replace("mn et ", "mn ").trim();

				// Both title keys are searched from the same start and the nearer one is used. The
				// scanner is left just after that key, so the next pair is read from there.
				jsonScanner.pos = start;
				String text = jsonScanner.readRawValue("\"text\"");
				int k_text = jsonScanner.pos;
				jsonScanner.pos = start;
				value = jsonScanner.readRawValue("\"simpleText\"");
				// keep whichever title key comes first
				if (k_text < jsonScanner.pos) {
					jsonScanner.pos = k_text;
					value = text;
				}

				title = value.replace("\\u0026", "et").replace("\\", "").replace("feat.", "et").replace(")", "").replace("[", "").replace("]", "").replace(" - ", ". ").replace("!", "").replaceAll(" +", " ").trim();
				
				value = "";
				// Drops characters below 32 or above 255, which removes control characters and
				// anything outside Latin-1.
				for (int i2 = 0;i2<title.length();i2++)
					if (title.charAt(i2)<32 || title.charAt(i2)>255)
						continue;
					else value+=title.charAt(i2);
				title = value;
				i++;
				// Titles are numbered from 1, for example "1 Title, 3mn 5s".
				title = (i)+" "+title+", "+duration;
				
				videoList.add(new VideoItem(videoid, title));
			}

		} catch (JsonScanException e) {
			e.printStackTrace();
		}
		return videoList;
	}
	
	private static boolean nextKeyIs(JsonScanner scanner, String key) throws JsonScanException {
		int saved = scanner.pos;
		KeyValue next = scanner.nextKeyValue();
		// Restores pos so that the lookahead does not consume the next pair.
		scanner.pos = saved;
		return next != null && key.equals(next.key);
	}

	public static String extractVideoId(String video_url) {
		int pos;

		String video_id = video_url;
		// "watch?v=abc&t=1" gives "abc". Without '&', everything after "v=" is taken; otherwise
		// the text after the other marker is used, and failing that the input is returned
		// unchanged.
		if ((pos = video_url.indexOf("v=")) != -1) {
			int pos2;
			if ((pos2 = video_url.indexOf("&", pos)) != -1)
				video_id = video_url.substring(pos + 2, pos2);
			else
				video_id = video_url.substring(pos + 2);
		}
		else if ((pos = video_url.indexOf("9102d.")) != -1)
			video_id = video_url.substring(pos + "9102d.".length());
		return video_id;
	}

	//generic extraction
	public static List parseTitles(String text, String splitString) {
		List videoList = new ArrayList(1);
		String splitName = "\"title\":\\{\"runs\":\\[\\{\"text\":\"";
		try {
			String[] parts = text.split(splitName);
			for (int k = 0; k < parts.length; k++) {
				int posx;
				if ((posx = parts[k].indexOf("\"")) != -1) {
					String title0 = parts[k].substring(0, posx);
					int pos;
					// The title is cut at the last occurrence of splitString, dropping that marker
					// and everything after it. Parts that do not contain it are ignored.
					if ((pos = title0.lastIndexOf(splitString)) != -1) {
						String title = title0.substring(0, pos).trim();
						int videoid_ = 3;
						if ((posx = parts[k].indexOf("?v=")) != -1) {
							// Takes the 11 characters after "?v=". A shorter remainder throws, and
							// the list built so far is returned.
							String videoid = parts[k].substring(videoid_ + posx, videoid_ + posx + 11);
							videoList.add(new VideoItem(videoid, title));
						}
					}
				}
			}
			return videoList;
		} catch (Exception e) {
			e.printStackTrace();
			return videoList;
		}
	}

}
