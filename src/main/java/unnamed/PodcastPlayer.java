/*
 * Lists and plays the entries of a podcast series. `query.pairs` holds alternating url and title
 * entries: even positions are urls, odd positions are titles. The constructors that take a
 * DownloadType load and reorder these pairs. `setParams` turns the argument into a chosen url and
 * `selectedIndex`; `fetchPage` downloads that url, or uses placeholder content when nothing is
 * chosen. `transform` then either lists the series or builds a numbered list of items from the
 * chosen url, choosing the parser by the url's form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PodcastPlayer extends BaseCommand {
	private static final long serialVersionUID = 1L;
	public String sourceUrl = "";
	/**
	 * -1 means no entry is chosen; `fetchPage` then skips the download and `transform` lists the
	 * series.
	 */
	public int selectedIndex = -1;
	/**
	 * When false, `applyContentType` keeps every pair in file order.
	 */
	private boolean sortItems = true;
	private String label = "";

	/**
	 * Podcast command. The page content type is PODCAST.
	 */
	public PodcastPlayer(final String label) {
		super(label);
		super.pageInfo.type = String.valueOf(ContentType.PODCAST.ordinal());
	}

	/**
	 * Podcast series whose entries are loaded for the download type and sorted.
	 *
	 * @param id identifier
	 * @param dt download type giving the page id and title
	 */
	public PodcastPlayer(final String id, final DownloadType dt) {
		this(id);
		applyContentType(dt);
	}

	/**
	 * Podcast series whose entries are loaded for the download type and kept in file order.
	 *
	 * @param id    identifier
	 * @param dt    download type giving the page id and title
	 * @param local not used
	 */
	public PodcastPlayer(final String id, final DownloadType dt, final boolean local) {
		this(id);
		// This must be set before `applyContentType`, which reads the flag.
		sortItems = false;
		applyContentType(dt);
	}

	@Override
	public void setParams(final String[] args) throws ArgumentCountException {
		if (args.length > 0) {
			try {
				final String temp = args[0];
				String target = PageFetcher.urlTools.decode2(temp);
				// A decoded http address is replaced by the decoded `altParams[0]`, which is also
				// written back as the argument.
				if (target.startsWith("http")) {
					target = PageFetcher.urlTools.decode2(altParams[0]);
					args[0] = target;
				}
				final SearchQuery query = this.query;
				final List<String> pairs = query.pairs;
				// If target is a string containing 4 or more characters, try to find it in the query choice.
				if (target.length() > 3) {
					selectedIndex = 0;
					for (int i = 0; i < pairs.size(); i += 2) {
						final String entry = pairs.get(i);
						final String url = PageFetcher.urlTools.decode2(entry);
						if (url.indexOf(target) != -1) {
							query.setUrl(url);
							super.setParams(args);
							return;
						}
					}
				}
				// otherwise the input is a selection index
				selectedIndex = Integer.valueOf(target);
				if (selectedIndex <= pairs.size() / 2) {
					// Entry n reads its url at position 2n and its title at 2n+1, so entry 2 uses
					// positions 4 and 5.
					final String title = pairs.get(selectedIndex << 1);
					final String url = PageFetcher.urlTools.decode2(title);
					final String l = pairs.get((selectedIndex << 1) + 1);
					label = PageFetcher.urlTools.decode2(l);
					// remove an eventual index prefix.
					if (label.charAt(1) == ' ') {
						label = label.substring(2);
					}
					query.setUrl(url);
					// test for a youtube playlist in the query url.
					final int index = url.indexOf("youtube.com/playlist");
					if (index != -1) {
						query.enabled = true;
					}
				}
			} catch (final Exception e) {
				// trying http anyway
				if (args[0].startsWith("http")) {
					query.setUrl(args[0]);
					selectedIndex = 0;
				} else {
					selectedIndex = -1;
				}
			}
		}
		super.setParams(args);
	}

	@Override
	public final boolean isStreaming() {
		return true;
	}

	// the list links and the player tag are kept outside access mode, as in ListPage
	@Override
	public final boolean keepsMarkup() {
		return !isAccessMode();
	}

	/**
	 * Picks the page from the url. In order: dalvevo suffix, YouTube feed, YouTube playlist,
	 * .mp3, and otherwise an RSS feed.
	 */
	@Override
	public String transform(final String accountId) {
		final String page;
		// With no selection, the page is the numbered list of series entries.
		if (selectedIndex == -1) {
			page = buildPageCount();
		} else {
			String url = query.getUrl();
			if (url.endsWith("?parser=dalvevo")) {
				// The url ends with "?parser=dalvevo", so the downloaded content is parsed by
				// `parseEntries` into alternating url and label entries.
				final String sourceXml = content.toString();
				if (selectedIndex == -1) {
					page = buildPageCount();
				} else {
					url = query.getUrl();
					final List<String> list = parseEntries(sourceXml);
					final UrlRegistry download = new UrlRegistry();
					final PageEntry entry = download.findEntry(url);
					final String title = entry.name;
					addPodcastItem(title, url);
					int count = 0;
					// The loop steps by two over at most 120 list elements, so it makes at most 60
					// items. Each selector joins the label, the url twice and the page code with
					// "!!".
					final int max = Math.min(120, list.size());
					for (int i = 0; i < max; i += 2) {
						final String url0 = list.get(i);
						final String lbl = list.get(i + 1);
						count++;
						final String label = count + " " + url0;
						final String selector = lbl + "!!" + url0 + "!!" + url0 + "!!" + pageInfo.getCode();
						addLabeledItem(label, selector, "", DownloadType.PODCASTDESCRIPTION_PLAYER.code);
					}
					if (count != 0) {
						super.pageInfo.title = title;
						page = formatCountMessage("msg.list.podcast", count);
					} else {
						// With no items, the result text is cleared and the page shows the
						// not-found message.
						resultState.resultText = null;
						page = getMessage("msg.error.notfound");
					}
				}
			} else if (url.indexOf("youtube.com/feed") != -1) {
				// youtube feed
				page = buildFeedPage(accountId);
			} else if (url.indexOf("youtube.com/playlist") != -1) {
				page = buildPlaylistPage(accountId);
			} else if (url.endsWith(".mp3")) {
				final String output0 = url;
				// In access mode the page is the text "#audio|<url>#*En ce moment : <synopsis>".
				// The synopsis comes from a program fetcher keyed by the page code.
				if (isAccessMode()) {
					resultState.resultText = null;
					pageInfo.title = "";
					final RadioFranceProgramFetcher fp = new RadioFranceProgramFetcher(pageInfo.getCode());
					final String synopsis = fp.fetchProgramSummary();
					page = "#audio|" + output0 + "#*En ce moment : " + synopsis;
				} else if (isRawMode()) {
					hasPending = true;
					page = HtmlTemplates.autoplayAudioTag(output0);
				} else {
					final ServiceXmlBuilder xml = new ServiceXmlBuilder();
					page = ServiceXmlBuilder.buildPodcastXml("Ecouter", output0, "Podcast");
				}
			} else {
				// parse xml stream from the url
				final RssPodcastParser parser = new RssPodcastParser(accountId, url);
				// Any other url is read as an RSS feed. The feed itself is added as the first
				// item, with commas, '+' and '?' cleaned out of its title.
				final List<FeedItem> items = parser.parseItems(true);
				final String originalTitle = parser.getTitle();
				final String title = originalTitle.replace(",", "").replace("+", " ").replace("?", "");
				final String feedTitle = TextUtils.normalize(title).trim();
				sourceUrl = query.getUrl();
				addPodcastItem(feedTitle, sourceUrl);
				// count valid elements
				int count = 0;
				final int max = Math.min(120, items.size());
				for (int i = 0; i < max; i++) {
					final FeedItem item = items.get(i);
					// An item label is "<title>. <formatted date>", with "&amp;" turned into "et"
					// and quotes and "- VIDEO. " removed.
					String tit = item.title + ". " + TextUtils.formatDate(item.date);
					tit = TextUtils.normalize(tit).trim();
					final String description = items.get(i).getContent().trim();
					tit = tit.replace("&amp;", "et").replace("\"", "").replace("- VIDEO. ", "");
					final String desc = tit.trim();
					final FeedItem fi2 = items.get(i);
					final String link = fi2.link;
					// .mp4 links are skipped without using a number, so the labels stay
					// consecutive, for example 1, 2, 3.
					if (!link.endsWith(".mp4")) {
						// Links with these prefixes, or containing ".txt", play directly with the
						// page code as type. Other links go through the description player with
						// the selector link!!description!!label!!code.
						if (link.startsWith("https://podcasts.apple.com/fr/") || link.startsWith("https://feeds.audiomeans.fr") || link.indexOf(".txt") != -1) {
							// direct play
							count++;
							final String label = count + " " + desc;
							addLabeledItem(label, link, "", super.pageInfo.getCode());
						} else {
							count++;
							final String label = count + " " + desc;
							final String selector = link + "!!" + description + "!!" + desc + "!!" + super.pageInfo.getCode();
							addLabeledItem(label, selector, "", DownloadType.PODCASTDESCRIPTION_PLAYER.code);
						}
					}
				}
				// Both branches return the count message; only a non-zero count renames the page
				// after the feed.
				if (count != 0) {
					super.pageInfo.title = feedTitle;
					page = formatCountMessage("msg.list.podcast", count);
				} else {
					page = formatCountMessage("msg.list.podcast", count);
				}
			}
		}
		return page;
	}

	/**
	 * Reads the feed without the flag used for RSS feeds. Items whose page url is "*" are skipped
	 * and not counted, and each remaining item keeps the video id taken from its page url. Raw and
	 * mobile modes link that id as a detail item; other modes link the service url plus the id
	 * with type "v".
	 */
	private String buildFeedPage(final String accountId) {
		final String url = query.getUrl();
		// parse xml stream from the url
		final RssPodcastParser parser = new RssPodcastParser(accountId, url);
		final List<FeedItem> items = parser.parseItems(false);
		final String originalTitle = parser.getTitle();
		final String title = originalTitle.replace(",", "").replace("+", " ").replace("?", "");
		final String feedTitle = TextUtils.normalize(title).trim();
		sourceUrl = query.getUrl();
		addPodcastItem(feedTitle, sourceUrl);
		// count valid elements
		int count = 0;
		final int max = Math.min(120, items.size());
		final VideoParser videoTools = new VideoParser();
		for (int i = 0; i < max; i++) {
			final String description = items.get(i).pageUrl;
			if (!description.equals("*")) {
				count++;
				final String label = count + " " + items.get(i).getTitle();
				final String linkId = VideoParser.extractVideoId(description);
				if (isRawMode() || isMobileMode()) {
					final String typ = LinkType.YOUTUBE_DETAIL.code;
					addLabeledItem(label, linkId, "", typ);
				} else {
					addTypedItem(label, ServiceUrls.serviceUrl + linkId, "v");
				}
			}
		}
		final String output;
		if (count != 0) {
			super.pageInfo.title = feedTitle;
			output = formatCountMessage("msg.list.podcast", count);
		} else {
			output = formatCountMessage("msg.list.podcast", count);
		}
		return output;
	}

	/**
	 * The feed title is built from an empty string, so the header item has an empty title. The
	 * playlist id is the text after '#' in the url, so "…playlist#PL1" gives "PL1", and a url with
	 * no '#' gives "". At most 120 videos are listed.
	 */
	private String buildPlaylistPage(final String accountId) {
		final String url = query.getUrl();
		final String originalTitle = "";
		final String title = originalTitle.replace(",", "").replace("+", " ").replace("?", "");
		final String feedTitle = TextUtils.normalize(title).trim();
		sourceUrl = url;
		addPodcastItem(feedTitle, sourceUrl);
		// count valid elements
		int count = 0;
		String playlistId = "";
		final VideoParser videoTools = new VideoParser();
		final int index = url.indexOf("#");
		if (index != -1) {
			playlistId = url.substring(index + 1);
		}
		final List<VideoItem> items = VideoParser.parseTitles(accountId, playlistId);
		final int max = Math.min(120, items.size());
		for (int i = 0; i < max; i++) {
			final String videoId = items.get(i).videoId;
			final String linkId = VideoParser.extractVideoId(videoId);
			count++;
			final String label = count + " " + items.get(i).title;
			if (isRawMode() || isMobileMode()) {
				final String typ = LinkType.YOUTUBE_DETAIL.code;
				addLabeledItem(label, linkId, "", typ);
			} else {
				addTypedItem(label, ServiceUrls.serviceUrl + linkId, "v");
			}
		}
		final String output;
		if (count != 0) {
			super.pageInfo.title = feedTitle;
			output = formatCountMessage("msg.list.podcast", count);
		} else {
			output = formatCountMessage("msg.list.podcast", count);
		}
		return output;
	}

	/**
	 * Sets the page code, a category of code + "d" and the title, then fills `query.pairs` from
	 * the store in iso-8859-1. Each pair becomes "title|url". Titles starting with one of the
	 * fixed prefixes, or every title when sorting is off, keep their file order and come first.
	 * The rest are sorted and follow them; in access mode each gets the `getLetterPrefix` text
	 * before sorting. For example, [u1,"Zeta",u2,"Le direct"] becomes [u2,"Le direct",u1,"Zeta"].
	 */
	private void applyContentType(final DownloadType dt) {
		final String code = dt.code;
		super.pageInfo.code = code;
		super.pageInfo.category = code + "d";
		super.pageInfo.title = dt.title;
		final ProtectedFileStore db = new ProtectedFileStore();
		db.feedUrls(code, query, "iso-8859-1");
		final List<String> pairs = query.pairs;
		final List<String> classic = new ArrayList<String>(1);
		final List<String> ordered = new ArrayList<String>(1);
		String dateTime = "";
		for (int i = 0; i < pairs.size(); i += 2) {
			final String item = pairs.get(i + 1) + "|" + pairs.get(i);
			if (sortItems && (!item.startsWith("Le replay") && !item.startsWith("Tous les ") && !item.startsWith("Le concert")
						&& !item.startsWith("Rechercher") && !item.startsWith("Le direct"))) {
				if (isAccessMode()) {
					dateTime = getLetterPrefix(item);
				}
				classic.add(dateTime + item);
			} else {
				ordered.add(item);
			}
		}
		if (sortItems) {
			Collections.sort(classic);
		}
		query.pairs.clear();
		for (int i = 0; i < ordered.size(); i++) {
			final String pair = ordered.get(i);
			final int index = pair.indexOf("|");
			// The pair is split at the first '|': the url after it is trimmed, and the text before
			// it, including any prefix, becomes the title.
			final String url = pair.substring(index + 1).trim();
			final String title = pair.substring(0, index);
			query.pairs.add(url);
			query.pairs.add(title);
		}
		for (int i = 0; i < classic.size(); i++) {
			final String pair = classic.get(i);
			final int index = pair.indexOf("|");
			final String url = pair.substring(index + 1).trim();
			final String title = pair.substring(0, index);
			query.pairs.add(url);
			query.pairs.add(title);
		}
	}

	@Override
	public final void fetchPage() {
		final String url;
		if (selectedIndex == -1) {
			setContent("***** no xml is needed *****");
		} else {
			url = query.getUrl();
			// A url on this guide host that also contains ".txt" is read in iso-8859-1.
			final int index = url.indexOf("mediaguide.example/tv");
			if (index != -1 && url.indexOf(".txt") != -1) {
				query.encoding = "iso-8859-1";
			}
			try {
				super.fetchPage();
				// Content shorter than 10 characters, or a connection failure, is replaced by the
				// placeholder, so `transform` never sees an empty download.
				if (content.toString().length() < 10) {
					setContent("***** no xml is needed *****");
				}
			} catch (final ConnectionException x) {
				setContent("***** no xml is needed *****");
			}
		}
	}

	/**
	 * Build page model to display the list of entries
	 */
	@Override
	public final String buildPageCount() {
		String msg = "buildTreePage";
		logger.log(msg);
		final List<String> pairs = query.pairs;
		// The category is set to the page code before and after the items are added.
		super.pageInfo.category = super.pageInfo.getCode();
		int cpt = 0;
		// Labels count from 1 while values are zero-based. The second entry shows "2. Title" with
		// value "1", the index setParams reads back.
		for (int i = 0; i < pairs.size(); i += 2) {
			final String f = (pairs.get(i + 1));
			final int p = i / 2;
			final String s = (++cpt) + ". " + f;
			msg = String.valueOf(p);
			addSimpleItem(s, msg);
		}
		super.pageInfo.category = super.pageInfo.getCode();
		msg = formatCountMessage("msg.list.podcast", cpt);
		return msg;
	}

	@Override
	public CacheEntry createOptions() {
		final String url = query.getUrl();
		// Urls ending in .txt, .mp3 or "En ce moment" get an empty cache entry. Any other url is
		// keyed by its encoded url and the page code.
		if (url.endsWith(".txt") || url.endsWith(".mp3") || url.endsWith("En ce moment")) {
			return new CacheEntry();
		} else {
			final String key = super.pageInfo.getCode();
			return new CacheEntry(encodeUrl(url), 4, "podcast", key);
		}
	}

	/**
	 * Parses the page content into entries; this default returns null.
	 *
	 * @param xml page content
	 * @return list of entries
	 */
	public List<String> parseEntries(final String xml) {
		return null;
	}
}
