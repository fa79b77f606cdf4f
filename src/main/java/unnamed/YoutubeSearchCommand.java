/*
 * Lists video links from a chosen channel or feed in two steps. The constructor loads URL and
 * label pairs into query.pairs. setParams turns a numeric first argument into an index that points
 * the query at one URL. Without a selection, fetchPage skips fetching and transform returns
 * buildPageCount. With a selection, transform parses the content as a channel page, a playlist or
 * an RSS feed and adds one numbered item per video.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YoutubeSearchCommand extends BaseCommand {

	private static final long serialVersionUID = 1L;
	private String currentTitle = "";
	private String currentLabel = "";
	private int selectedIndex = -1;
	private YoutubeSearchCommand(String code) {
		super(code, "9", new String[] { "%1" }, 1);
		pageInfo.type = String.valueOf(ContentType.RSS.ordinal());
	}
	public YoutubeSearchCommand(String code, LinkType link) {
		this(code);
		String key = link.code;
		pageInfo.code = key;
		pageInfo.category = key + "d";
		pageInfo.title = link.title;
		List<String> list = new ArrayList<String>(1);
		// readUrls is read two entries at a time, so an odd count fails at i + 1. Each pair is
		// joined as first|second and sorted on that string. It is then stored swapped: the second
		// entry becomes the URL at an even index, and the first becomes the label after it.
		List<String> logins = new ProtectedFileStore().readUrls(key);
		for (int i = 0; i < logins.size(); i += 2) {
			list.add(logins.get(i) + "|" + logins.get(i + 1));
		}
		Collections.sort(list);
		for (int i = 0; i < list.size(); i++) {
			String account = list.get(i);
			int k = account.indexOf("|");
			query.pairs.add(account.substring(k + 1).trim());
			query.pairs.add(account.substring(0, k));
		}
	}
	
	@Override
	public String transform(String content) {
		if (selectedIndex == -1) {
			return buildPageCount();
		}
		String line = ".\n";
		int artCount = 0;
		int num = 1;
		if (pageInfo.type.equals(String.valueOf(ContentType.YOUTUBE_CHANNEL.ordinal()))) {
			return formatList(new VideoParser().parseVideoList(content));
		}
		if (pageInfo.type.equals(String.valueOf(ContentType.YOUTUBE_PLAYLIST.ordinal()))) {
			return formatList(new VideoParser().parseTitles(content, ""));
		}
		RssPodcastParser parser = new RssPodcastParser(content, query.getUrl());
		List<FeedItem> items = parser.parseItems(false);
		// For the channel link code, when the URL contains exampleuser, a fixed video is listed
		// first as item 1.
		if (pageInfo.getCode().equals(LinkType.YOUTUBE_CHANNEL.code) && 
				query.getUrl().indexOf("exampleuser") != -1) {
			artCount++;
			String id = "EZY4UYygCT4";
			String url = ServiceUrls.serviceUrl + id;
			int k = num;
			num++;
			String label = k + " " + "Le Dalvevo version Windows";
			if (isRawMode() || isMobileMode()) {
				addLabeledItem(label, id, "", LinkType.YOUTUBE_DETAIL.code);
			}
			else {
				addTypedItem(label, url, "v");
			}
		}
		VideoParser videoParser = new VideoParser();
		for (int i = 0; i < items.size(); i++) {
			String desc = items.get(i).pageUrl;
			String label = items.get(i).getTitle();
			String videoId = videoParser.extractVideoId(desc);
			String url = ServiceUrls.serviceUrl + videoId;
			int k = num;
			num++;
			label = k + " " + label;
			if (isRawMode() || isMobileMode()) {
				addLabeledItem(label, videoId, "", LinkType.YOUTUBE_DETAIL.code);
			}
			else {
				addTypedItem(label, url, "v");
			}
			// Items whose page URL is "*" are still listed and numbered but not counted.
			if (!desc.equals("*")) {
				artCount++;
			}
		}
		// For example, three counted items give "3. Videos"; in mobile mode the page title is put
		// before Video.
		if (artCount != 0) {
			String label = "Video";
			if (isMobileMode()) {
				label = pageInfo.getTitle() + " - " + label;
			}
			if (artCount >= 2) {
				label += "s";
			}
			line = buildOutput(artCount + ". " + label);
		}
		else {
			// When no item is counted, the result is ".\n" plus the not-found message, and
			// resultText is cleared.
			line += getMessage("msg.error.notfound");
			resultState.resultText = null;
		}
		return line;
	}

	@Override
	public void setParams(String[] args) throws ArgumentCountException {
		if (args.length > 0) {
			try {
				// For example, index 2 reads the URL at pairs[4] and the label at pairs[5]. An
				// index past the pairs keeps selectedIndex but changes nothing else. A non-number
				// resets selectedIndex to -1.
				selectedIndex = Integer.valueOf(args[0]);
				List<String> pairs = query.pairs;
				if (selectedIndex < pairs.size() / 2) {
					String url = pairs.get(selectedIndex << 1);
					query.setUrl(url);
					currentTitle = pageInfo.getTitle();
					currentLabel = pairs.get((selectedIndex << 1) + 1);
					pageInfo.title = currentLabel + " - " + currentTitle;
					String urleMin = url.toLowerCase();
					// A channel URL is parsed as a channel page in transform; any other URL is
					// typed as news and read as an RSS feed.
					if (urleMin.startsWith("https://www.youtube.com/channel/")) {
						query.title = "e";
						pageInfo.type = String.valueOf(ContentType.YOUTUBE_CHANNEL.ordinal());
					}
					else {
						query.title = "4";
						pageInfo.type = String.valueOf(ContentType.NEWS.ordinal());
					}
				}
			}
			catch (NumberFormatException e) {
				selectedIndex = -1;
			}
		}
		super.setParams(args);
	}

	@Override
	public void fetchPage() {
		if (selectedIndex == -1) {
			setContent("***** no xml is needed *****");
			return;
		}
		super.fetchPage();
	}

	@Override
	public boolean usesXml() {
		return true;
	}

	/**
	 * Adds a plain item in raw mode, a detail link in mobile mode and an external link otherwise.
	 * It then returns the count message, or for an empty list the not-found message with
	 * resultText cleared.
	 */
	private String formatList(List<VideoItem> items) {
		int count = items.size();
		for (int i = 0; i < count; i++) {
			String artUrl = items.get(i).videoId;
			String artDesc = items.get(i).title;
			if (isRawMode()) {
				addSimpleItem(artDesc, artUrl);
			}
			else if (isMobileMode()) {
				addLabeledItem(artDesc, artUrl, "", LinkType.YOUTUBE_DETAIL.code);
			}
			else {
				String artLink = ServiceUrls.serviceUrl + artUrl;
				addTypedItem(artDesc, artLink, "v");
			}
		}
		if (count != 0) {
			return formatCountMessage("msg.list.result", count);
		}
		resultState.resultText = null;
		return getMessage("msg.error.notfound");
	}

}
