/*
 * Turns a fetched web page or a menu of links into output for one of three modes chosen by the
 * `mode` string: "a" gives plain text lines, "h" gives HTML, and "m" gives an XML document for a
 * mobile client. The usual order is setParams to split and check the arguments, then fetchPage,
 * which either lets routeRequest write an input form into `content` or downloads the page there,
 * then getResult. getResult runs buildPage and parseSource to cut the article out between
 * configured markers, strip and reflow the text, and add header, source link and trailer. Menu
 * results are collected by the add*Item methods in `menu` and rendered by buildOutput, while
 * overridable hooks such as toText, shouldCleanText, keepsMarkup and postProcess let subclasses
 * adjust the pipeline.
 */
package unnamed;

import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

import dalvevo.DalvevoMessages;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Keeps all per-request state in instance fields (arguments, downloaded content, menu entries,
 * flags such as done), which the methods below read and write in turn.
 */
public abstract class PageFetcher implements Serializable, PageSource {
	private static final long serialVersionUID = 1L;
	/**
	 * Request arguments as stored by setParams; a single argument containing "!!" is split there,
	 * so routeRequest and the download see the split form.
	 */
	public String[] params;
	public String[] altParams;
	private String location = null;
	/**
	 * Download options handed to WebFetcher in fetchPage; afterwards its url holds the address
	 * actually fetched, which getSourceUrl and readIntParam read.
	 */
	public DownloadOptions session = new DownloadOptions();
	public boolean hasPending = false;

	public PageFetcher() {
	}

	public PageFetcher(String m) {
		mode = m;
	}

	private int maxItems = -1;

	/**
	 * Page text, replaced as a whole by fetchPage, setContent or routeRequest; buildPage rejects
	 * it when it is null or shorter than 10 characters.
	 */
	public StringBuffer content = new StringBuffer();
	public InputStream input = null;
	public String contentType = "";
	public long contentLength = 0;
	public HttpGet httpGet = null;
	public DefaultHttpClient httpClient = null;
	public boolean hasContent = false;
	private boolean processed = false;
	/**
	 * Set when routeRequest has written a form itself; parseSource then skips all cleaning and
	 * only runs transform on the content.
	 */
	public boolean done = false;
	/**
	 * True when fetchPage read the content from ProtectedFileStore instead of downloading it;
	 * parseSource then turns text cleaning off except for the TV alias code.
	 */
	private boolean loadedFromStore = false;

	/**
	 * Collects the link entries added by the add*Item methods; buildOutput renders them in the
	 * current mode.
	 */
	private ResultHtmlBuilder menu = new ResultHtmlBuilder();
	/**
	 * Display mode tested by isAccessMode ("a", plain text), isRawMode ("h", HTML) and
	 * isMobileMode ("m", mobile XML).
	 */
	public String mode = "a";

	public boolean isStreaming() {
		return false;
	}

	/**
	 * Reads the list as pairs of search text and replacement and replaces every occurrence of each
	 * pair in order, so later pairs see the output of earlier ones. The search resumes after the
	 * inserted text, so a replacement containing its own search text is not replaced again: pair
	 * ("a", "aa") on "a b" gives "aa b". The list must have even length; an unpaired last entry
	 * makes get throw.
	 */
	private static String applyReplacements(String content, List list) {
		StringBuffer s = new StringBuffer(content);
		for (int i = 0; i < list.size(); i += 2) {
			String what = (String) list.get(i);
			String by = (String) list.get(i + 1);
			int j = s.indexOf(what);
			while (j != -1) {
				s.replace(j, j + what.length(), by);
				j = s.indexOf(what, j + by.length());
			}
		}
		return s.toString();
	}

	/**
	 * Gives getResult its body. Outside mobile mode that is parseSource's text as is; in mobile
	 * mode the text is wrapped in a ServiceXmlBuilder text document with refresh and options
	 * flags, a book download button taken from lid, and one or two service buttons from the fields
	 * set by setLid or setLidDetails.
	 */
	private String buildPage() throws ConnectionException, ConfigException, ArticleParseException {
		String newContent = "";
		if (content == null || content != null && content.length() < 10) {
			getState().showSource = false;
			throw new ConnectionException();
		} else {
			String s = parseSource();
			if (isMobileMode()) {
				ServiceXmlBuilder xmlWriter = new ServiceXmlBuilder();
				xmlWriter.refreshEnabled = isFavorite();
				xmlWriter.setOptionsEnabled(usesXml());
				// A lid that does not start with "http" is taken as an identifier and appended to
				// the download service path.
				if (!lid.equals("")) {
					String tmp = lid;
					xmlWriter.bookEnabled = true;
					if (tmp.startsWith("http")) {
						xmlWriter.bookUrl = tmp;
					} else {
						// the local branch is only used during development
						if (true) {
							xmlWriter.bookUrl = "https://app.example/app/v2/download/service/lid/" + tmp;
						} else {
							xmlWriter.bookUrl = "http://localhost:8080/app/v2/download/service/lid/" + tmp;
						}
					}
					// Text after the last ';' is the file name, URL-decoded as UTF-8, and is cut
					// off the URL: for lid "42;My%20Book" the file name becomes "My Book" and the
					// URL ends with "lid/42".
					int p = xmlWriter.bookUrl.lastIndexOf(";");
					if (p != -1) {
						xmlWriter.bookFileName = xmlWriter.bookUrl.substring(p + 1);
						try {
							xmlWriter.bookFileName = URLDecoder.decode(xmlWriter.bookFileName, "utf-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
						xmlWriter.bookUrl = xmlWriter.bookUrl.substring(0, p);
					}
				}
				// A non-empty lidAlt selects the two-button layout filled from all four lid
				// fields; otherwise a lidKey alone gives the builder's single button.
				if (!lidAlt.equals("")) {
					String tmp = lidKey;
					String desc = lidLabel;
					String tmp2 = lidAlt;
					String desc2 = lidExtra;
					xmlWriter.buttonEnabled = true;
					xmlWriter.secondButtonEnabled = true;
					// the local branch is only used during development
					if (true) {
						xmlWriter.buttonUrl = "https://app.example/app/v2/mobile/service/lid/" + tmp;
						xmlWriter.secondButtonUrl = "https://app.example/app/v2/mobile/service/lid/" + tmp2;
					} else {
						xmlWriter.buttonUrl = "http://localhost:8080/app/v2/mobile/service/lid/" + tmp;
						xmlWriter.secondButtonUrl = "http://localhost:8080/app/v2/mobile/service/lid/" + tmp2;
					}
					xmlWriter.buttonDesc = desc;
					xmlWriter.secondButtonDesc = desc2;
				} else if (!lidKey.equals("")) {
					xmlWriter.setButton(lidKey, lidLabel);
				}
				newContent = xmlWriter.buildTextXml(s, getService().getName());
			} else {
				return s;
			}
			return newContent;
		}
	}

	/**
	 * Core text pipeline. Unless routeRequest already answered (done) or the service is a stream,
	 * it optionally runs toText, cuts the article between top and bottom markers for page types
	 * other than feeds and JSON, applies replacements and filters, then runs transform, strips
	 * tags by mode, decodes entities and normalises whitespace. Done or stream content only goes
	 * through transform.
	 */
	private String parseSource() throws ConfigException, ArticleParseException {
		String s = content.toString();
		// The service type is stored as the decimal text of a ContentType ordinal, hence the
		// string comparisons here and below.
		if (!done && !getService().type.equals("" + ContentType.STREAM.ordinal())) {
			boolean clean = shouldCleanText();
			// Content from the protected store, or of exactly 28 characters, is not cleaned unless
			// the code is the TV alias.
			if ((loadedFromStore || content.length() == 28) && !getCode().equals(AliasKind.TV.code)) {
				clean = false;
			}
			// When cleaning, newText starts with toText's result and the processed article is
			// appended to it later, so whatever toText returns ends up in front of the article.
			String newText = "";
			if (clean) {
				newText = toText(content);
				// RSS, podcast and JSON types keep their whole text; only page types go through
				// marker extraction.
				if (!(getService().type.equals("" + ContentType.RSS.ordinal()) || getService().type.equals("" + ContentType.PODCAST.ordinal()) || getService().type.equals("" + ContentType.JSON.ordinal())
						|| getService().type.equals("" + ContentType.JSON_GOOGLEMAP.ordinal()))) {
					try {
						ArticleBoundaries boundaries = getBoundaries();
						String extracted;
						// Extraction needs both marker lists non-empty; with either missing the
						// full content is kept.
						if (boundaries.topMarkers != null && boundaries.topMarkers.size() != 0 && (boundaries.bottomMarkers != null && boundaries.bottomMarkers.size() != 0)) {
							int start = 0;
							String top = "";
							FileLogger.printDebug("Parsing top : " + boundaries.topMarkers.size());
							int t = 0;
							/* look for the start of the article, then for its end */
							while (true) {
								// Top markers are resolved and searched in list order; a missing
								// one is skipped unless the boundaries are mandatory. Without
								// stopAtFirstTop every found marker moves start on, so the last
								// one found wins; with it the first found marker goes straight to
								// the bottom search. Once t passes the end of the list the loop
								// falls through with the last start.
								if (t < boundaries.topMarkers.size()) {
									top = boundaries.resolveMarker((String) boundaries.topMarkers.get(t));
									FileLogger.printDebug("Parsing looking for top " + top);
									int found;
									if (boundaries.fromEnd) {
										found = content.lastIndexOf(top);
									} else {
										// Searching from start + 1 means a later marker only
										// counts when it lies after the previous match.
										found = content.indexOf(top, start + 1);
									}
									if (found == -1) {
										if (boundaries.mandatory) {
											FileLogger.printDebug("Parsing error top : mandatory is expected : " + top);
											throw new ArticleParseException();
										}
										t++;
										continue;
									}
									start = found;
									// A marker that is not a tag opening, such as plain text or an
									// attribute, moves start past the next '>', so the cut begins
									// after the tag that contains it.
									if (!top.startsWith("<")) {
										start = content.indexOf(">", start) + 1;
									}
									if (!boundaries.stopAtFirstTop) {
										t++;
										continue;
									}
								}
								FileLogger.printDebug("Parsing top is found : " + top);
								// end starts at start, so the first bottom marker is looked for
								// after the article start and each further one after the previous
								// end.
								int end = start;
								for (int b = 0; b < boundaries.bottomMarkers.size(); b++) {
									String bottom = boundaries.resolveMarker((String) boundaries.bottomMarkers.get(b));
									FileLogger.printDebug("Parsing looking for bottom " + bottom);
									// An empty bottom marker means the article runs to the end of
									// the content.
									if (bottom.equals("")) {
										end = content.length();
										FileLogger.printDebug("Parsing found bottom " + bottom);
										break;
									}
									boundaries.stopAtFirstTop = boundaries.stopAtFirstBottom;
									int found;
									if (boundaries.fromEnd) {
										found = content.lastIndexOf(bottom);
									} else {
										found = content.indexOf(bottom, end);
									}
									// Matches before start are ignored. The end then depends on
									// the marker's shape: one starting with '>' ends at the next
									// '<'; a plain-text marker, unless rawBottom, backs up to just
									// after the preceding '>' ("<p>Fin" with marker "Fin" ends at
									// the 'F'); another marker not starting with '<' is included
									// whole; one starting with '<' stops on its own '<', so the
									// cut ends just before it.
									if (found != -1 && found >= start) {
										end = found;
										if (bottom.startsWith(">")) {
											end = content.indexOf("<", end);
										} else if (!boundaries.rawBottom && bottom.indexOf("<") == -1 && bottom.indexOf(">") == -1) {
											for (; end >= 0 && content.charAt(end) != '>'; end--) {
											}
											if (++end == -1) {
												FileLogger.printDebug("Parsing error bottom");
												throw new ArticleParseException();
											}
										} else if (!bottom.startsWith("<")) {
											end += bottom.length();
										} else {
											for (; end <= content.length() && content.charAt(end) != '<'; end++) {
											}
										}
										// Without stopAtFirstBottom later bottom markers keep
										// searching from the current end and can push it further.
										if (boundaries.stopAtFirstBottom) {
											break;
										}
									}
								}
								FileLogger.printDebug("Parsing result " + start + " " + end);
								// A non-empty range is cut, with the end clamped to the content
								// length, and filtered when at least one start/end filter pair is
								// configured; an empty range fails.
								if (end != -1 && end > start) {
									String part = content.substring(start, Math.min(end, content.length()));
									if (boundaries.filters.size() >= 2) {
										FileLogger.printDebug("Parsing filter");
										part = TextUtils.removeBetween(part, boundaries.filters);
									}
									extracted = part;
									break;
								}
								throw new ArticleParseException();
							}
						} else {
							extracted = content.toString();
						}
						s = extracted;
					} catch (Exception e) {
						ResultState returnData = getState();
						returnData.showSource = false;
						throw new ArticleParseException(getErrorMessage());
					}
				}
				// Replacements and filters run only in the cleaning branch, after extraction.
				s = applyReplacements(s, getReplacements());
				List l;
				ArticleBoundaries bounds = getBoundaries();
				// When top markers are configured, style blocks, HTML comments, slash-star
				// comments and script blocks are removed, the list giving removeBetween its
				// start/end pairs.
				if (bounds.topMarkers != null && bounds.topMarkers.size() != 0) {
					l = Arrays.asList(new String[] { "<style", "</style>", "<!--", "-->", "/*", "*/", "<script", "</script>" });
					s = TextUtils.removeBetween(s, l);
				}
				l = getFilters();
				if (l != null) {
					s = TextUtils.removeBetween(s, l);
				}
			}
			String category = getService().getCategory();
			ResultState returnData = getState();
			returnData.category = category;
			boolean hasTrivialArticle = false;
			String articleText = transform(s);
			if (!getState().isPassThrough()) {
				// In access mode every heading and paragraph gets the "#*" line marker before it;
				// the normalisation below turns it into a line break.
				if (isAccessMode()) {
					articleText = articleText.replace("<h", "#*\n<h").replace("<p", "#*\n<p");
				}
				hasTrivialArticle = isArticle();
			}
			// An empty result after transform counts as a configuration error and carries
			// getErrorMessage().
			if (articleText.equals("")) {
				throw new ConfigException(getErrorMessage());
			}
			if (isAccessMode()) {
				articleText = TextUtils.stripTags(articleText);
			} else if (isRawMode() || isMobileMode() && !articleText.startsWith("<dalvevoService")) {
				boolean keepMarkup = keepsMarkup();
				if (getState().isPassThrough()) {
					keepMarkup = true;
				}
				if (!keepMarkup) {
					articleText = TextUtils.stripTags(articleText);
				}
			}
			newText += articleText;
			String formatted = TextUtils.decodeEntities(newText);
			// Normalises line breaks and spacing: "#*" markers, newlines and repeated carriage
			// returns collapse to one '\r', spaces after a break are dropped, tabs and runs of
			// spaces become one space, and "##" pairs separated by one whitespace character merge.
			// "a\n\n  b\tc" becomes "a\rb c".
			formatted = formatted.replace("#*", "\r").replace("\n", "\r").replaceAll("\t", " ").replaceAll("\r +", "\r").replaceAll("\r+", "\r").replaceAll("##[\\s]##", "##").replaceAll("( )+", " ");
			// Article text is reflowed by formatLines and trimmed.
			if (hasTrivialArticle) {
				formatted = formatLines(formatted);
				formatted = formatted.trim();
			}
			if (mode.equals("a")) {
				formatted = formatted.replace("#*", "\n");
			} else {
				formatted = wrapParagraphs(formatted);
			}
			// postProcess runs only when cleaning was on; the default returns the text unchanged.
			if (clean) {
				formatted = postProcess(formatted);
			}
			// Only hex references made of decimal digits are removed: "&#x20;" goes, "&#xA0;"
			// stays.
			formatted = formatted.replaceAll("&#x[0-9]+;", "");
			return formatted;
		} else {
			return transform(s);
		}
	}

	/* mobile/raw */
	private String wrapParagraphs(String text) {
		// Splits on line breaks and wraps each line longer than 10 characters in <p> unless it
		// starts with '<' and ends with '>'. A line of 10 characters or fewer is joined with the
		// next one, so "Titre" followed by "Le texte" becomes one paragraph "Titre Le texte"; a
		// joined pair starting with '<' is appended as is. Text that keeps markup or already is a
		// service document is returned unchanged.
		if (!keepsMarkup() && !text.startsWith("<dalvevoService>")) {
			text = text.replace("\n", "\r");
			StringBuffer buf = new StringBuffer();
			String str[] = text.split("\r");
			int i = 0;
			while (i < str.length) {
				if (str[i].length() > 10) {
					if (str[i].startsWith("<") && str[i].endsWith(">")) {
						buf.append(str[i]).append("\n");
					} else {
						buf.append("<p>").append(str[i]).append("</p>\n");
					}
					++i;
				} else {
					String leader = str[i];
					++i;
					if (i < str.length) {
						leader += " " + str[i];
						++i;
					}
					if (!leader.startsWith("<")) {
						buf.append("<p>").append(leader).append("</p>\n");
					} else {
						buf.append(leader);
					}
				}
			}
			return buf.toString();
		}
		return text;
	}

	/**
	 * Turns markers into line breaks, adds a break where each "<p>" was, strips one leading and
	 * one trailing "##" from the whole text, then emits each line with a newline, handing lines
	 * over 90 characters that do not start with '#' to wrapLongLine.
	 */
	private String formatLines(String content) {
		String result = content.replace("#*", "\r").replace("<p>", "\r</p>").trim();
		if (result.startsWith("##")) {
			// The length check stops the leading and trailing "##" from overlapping: "###" only
			// loses its first two characters and becomes "#".
			if (result.endsWith("##") && result.length() >= 4) {
				result = result.substring(2, result.length() - 2);
			} else {
				result = result.substring(2);
			}
		} else if (result.endsWith("##")) {
			result = result.substring(0, result.length() - 2);
		}
		String lines[] = result.split("\r");
		StringBuffer formatted = new StringBuffer();
		for (int i = 0; i < lines.length; i++) {
			String el = lines[i];
			// Lines starting with '#' are titles and are never wrapped, whatever their length.
			boolean isTitle = el.indexOf("#") == 0;
			if (!isTitle && el.length() > 90) {
				StringBuffer buf = new StringBuffer();
				wrapLongLine(el, buf);
				formatted.append(buf);
			} else
				formatted.append(el).append("\n");
		}
		return formatted.toString();
	}

	/**
	 * Cuts the line into chunks of at most 90 characters, breaking at the last space or '<' found
	 * from index 90 down to 71 and cutting hard at 90 when there is none. Each chunk is trimmed
	 * and ends with a newline. A 100-character line with a space at index 85 gives a first chunk
	 * of characters 0 to 84, then the remaining 15, trimmed to 14.
	 */
	private void wrapLongLine(String el, StringBuffer sb) {
		while (true) {
			if (el.length() <= 90) {
				sb.append(el).append("\n");
				break;
			}
			int l = 90;
			for (int j = 90; j > 70; j--) {
				if (el.charAt(j) == ' ' || el.charAt(j) == '<') {
					l = j;
					break;
				}
			}
			sb.append(el.substring(0, l).trim()).append("\n");
			el = el.substring(l).trim();
		}
	}

	/**
	 * In access mode each item adds two links, one to listen and one to download, so the running
	 * number halves the entry count: with four entries already present the next item is numbered
	 * 3. Other modes add one link whose code is the page code, a ';' and the item code.
	 */
	public final void addMenuItem(String title, String code, String action, boolean hasNumbers) {
		String subCode = "";
		if (isAccessMode()) {
			if (hasNumbers) {
				int i = menu.count() / 2 + 1;
				subCode = i + ". ";
			}
			menu.addLink(subCode + title, "ecouter?a=" + code, "v", action);
			menu.addLink(subCode + "Télécharger " + title, code + " -UP" + " \"" + TextUtils.toFileName(title) + "\"", "p", DownloadType.PCDOWNLOAD.code);
		} else {
			if (hasNumbers) {
				int i = menu.count() + 1;
				subCode = i + ". ";
			}
			menu.addLink(subCode + title, getCode() + ";" + code, "", action);
		}
	}

	public final void addSimpleItem(String label, String code) {
		addLabeledItem(label, code, "", "");
	}

	public final void addTypedItem(String label, String code, String contentKind) {
		addLabeledItem(label, code, contentKind, "");
	}

	/**
	 * An empty content falls back to the service category as the link's action.
	 */
	public final void addLabeledItem(String label, String code, String origin, String content) {
		String action = content.equals("") ? getService().getCategory() : content;
		menu.addLink(label, code, origin, action);
	}

	/**
	 * Outside mobile mode the code becomes the action of a link with an empty target; mobile mode
	 * adds a LinkEntry for the URL code/suffix paired with the bookmark-add action for origin.
	 */
	public final void addBookmarkItem(String label, String code, String suffix, String origin) {
		if (!isMobileMode()) {
			addLabeledItem(label, "", "", code);
		} else {
			String url = code + "/" + suffix;
			menu.entries.add(new LinkEntry(url, label, url, "Activer", ActionCode.BOOKMARK_ADD.code + "/" + origin, "Ajouter aux favoris"));
		}
	}

	public final void addOrganizeItem(String code, String origin, String label, String title, String desc) {
		if (!isMobileMode()) {
			addLabeledItem(label, origin, "", code);
		} else {
			// The second menu label "organize" is what buildOutput looks for to expand this entry
			// into remove, first, last, up and down actions.
			menu.addLinkDetailed(code + "/" + encodeUrl(origin), label, code + "/" + encodeUrl(origin), "Activer", title + "/organize!!" + encodeUrl(desc), "organize");
		}
	}

	public final void addRemovableItem(String code, String label, String origin, String title, String desc) {
		if (!isMobileMode()) {
			// Outside mobile mode origin becomes the shown text and label the link code; code is
			// the action.
			addLabeledItem(origin, label, "", code);
		} else {
			menu.addLinkDetailed(code + "/" + label, origin, code + "/" + label, "Activer", title, desc);
		}
	}

	/*
	 * The link is put twice in front of the lists: first with the origin as
	 * description, then with the old description.
	 */
	public final void addMultiLinkItem(String code, String label, String origin, String old, List urls, List desc) {
		if (!isMobileMode()) {
			addLabeledItem(origin, label, "", code);
		} else {
			String url = code + "/" + label;
			// Changes the caller's lists in place; buildOutput shows position 0 as the main link
			// and every later position, including 1, as its menu.
			urls.add(0, url);
			desc.add(0, origin);
			urls.add(1, url);
			desc.add(1, old);
			menu.entries.add(new LinkEntry(urls, desc));
		}
	}

	protected final void addPodcastItem(String title, String url) {
		PodcastFeed podcastManager = new PodcastFeed(clientHost);
		// Offers removal when the PodcastFeed of this client host reports the URL, otherwise
		// addition; the add code joins the encoded title and URL with "!!".
		if (podcastManager.contains(url)) {
			menu.addLink("Supprimer le podcast de la liste de mes podcasts", PageFetcher.urlTools.encode(url), "", ActionCode.REMOVE_PODCAST.code);
		} else {
			menu.addLink("Ajouter le podcast à la liste de mes podcasts", encodeName(title) + "!!" + encodeUrl(url), "", ActionCode.ADD_PODCAST.code);
		}
	}

	public final void addAddPodcastItem(String title, String url) {
		menu.addLink("Ajouter " + title + " à la liste de mes podcasts", encodeName(title) + "!!" + encodeUrl(url), "", ActionCode.ADD_PODCAST.code);
	}

	public final void addRemovePodcastItem(String title, String url) {
		menu.addLink("Supprimer " + title + " à la liste de mes podcasts", encodeUrl(url), "", ActionCode.REMOVE_PODCAST.code);
	}

	/* navigation */
	public final void addNextPage(String code) {
		// Page navigation links use the service id as their action.
		menu.addLink(ResultHtmlBuilder.getMessage("msg.page.next"), code, "", getService().getId());
	}

	public final void addPriorPage(String code) {
		menu.addLink(ResultHtmlBuilder.getMessage("msg.page.prior"), code, "", getService().getId());
	}

	private boolean tableMode = false;
	public boolean ignoreErrors = false;

	/**
	 * Renders the menu: mobile mode fills the writer's link XML (or, when an appointment entry is
	 * present, a text view), "h" uses the menu's own HTML, and any other mode gives the trimmed
	 * title, a '*' line, then a label line and a target line for each entry.
	 */
	public final String buildOutput(String title) {
		if (usesXml()) {
			menu.linkWriter.setOptionsEnabled(true);
		}
		if (isFavorite()) {
			menu.linkWriter.refreshEnabled = true;
		}
		if (!lidKey.equals("")) {
			menu.linkWriter.setButton(lidKey, lidLabel);
		}
		if (mode.equals("m")) {
			ServiceXmlBuilder writer = menu.linkWriter;
			writer.links = "";
			boolean hasAppointment = false;
			for (int i = 0; i < menu.entries.size(); i++) {
				LinkEntry entry = (LinkEntry) menu.entries.get(i);
				// Entries built from URL lists become a link with a sub-menu: the first URL and
				// label form the link, the others its menu items.
				if (entry.urls.size() > 0) {
					List urls = entry.urls;
					List labels = entry.labels;
					String url = ServiceXmlBuilder.getBaseUrl() + (String) urls.get(0);
					String label = (String) labels.get(0);
					writer.links = writer.links + MessageFormat.format("<link><url>{0}</url>\n<desc>{1}</desc>\n<menu>", url, label);
					for (int j = 1; j < urls.size(); j++) {
						String menuUrl = ServiceXmlBuilder.getBaseUrl() + (String) urls.get(j);
						String menuLabel = (String) labels.get(j);
						writer.links = writer.links + MessageFormat.format("<linkMenu><urlMenu>{0}</urlMenu>\n<descMenu>{1}</descMenu></linkMenu>\n", menuUrl, menuLabel);
					}
					writer.links = writer.links + "</menu></link>\n";
				} else {
					String action = entry.action;
					String label = entry.label.replace("&#039;", "'").replace("&amp;", "et");
					String url = entry.url;
					// Entries whose action is "9508d" or "gmi" pass their URL to addLink
					// untouched; "gsd" entries become HTML paragraphs with an appointment link and
					// turn the result into a text view.
					if (!action.equals("9508d") && !action.equals("gmi")) {
						if (action.equals("gsd")) {
							hasAppointment = true;
							StringBuffer buffer = new StringBuffer();
							buffer.append("\n<p>").append(label).append("&nbsp;<a href=\"").append(url).append("\">Prendre rdv").append("</a></p>");
							writer.links = writer.links + buffer.toString();
						} else if (!entry.menuUrl.equals("")) {
							String linkUrl = ServiceXmlBuilder.getBaseUrl() + url;
							String menuUrl = ServiceXmlBuilder.getBaseUrl() + entry.menuUrl;
							String secondUrl = ServiceXmlBuilder.getBaseUrl() + entry.secondMenuUrl;
							// Entries from addOrganizeItem get five more menu actions, derived
							// from the second URL by swapping "organize" for del, first, last, up
							// or down.
							if (entry.secondMenuLabel.equals("organize")) {
								String removeUrl = secondUrl.replace("organize", "del");
								String removeLabel = ServiceXmlBuilder.getLocalizedString("historique.organize.remove");
								String firstLabel = ServiceXmlBuilder.getLocalizedString("historique.organize.first");
								String firstUrl = secondUrl.replace("organize", "first");
								String lastLabel = ServiceXmlBuilder.getLocalizedString("historique.organize.last");
								String lastUrl = secondUrl.replace("organize", "last");
								String upLabel = ServiceXmlBuilder.getLocalizedString("historique.organize.up");
								String upUrl = secondUrl.replace("organize", "up");
								String downLabel = ServiceXmlBuilder.getLocalizedString("historique.organize.down");
								String downUrl = secondUrl.replace("organize", "down");
								writer.links = writer.links + MessageFormat.format(
										"<link><url>{0}</url>\n<desc>{1}</desc>\n<menu><linkMenu><urlMenu>{2}</urlMenu>\n<descMenu>{3}</descMenu></linkMenu>\n<linkMenu><urlMenu>{4}</urlMenu>\n<descMenu>{5}</descMenu></linkMenu><linkMenu><urlMenu>{6}</urlMenu>\n<descMenu>{7}</descMenu></linkMenu><linkMenu><urlMenu>{8}</urlMenu>\n<descMenu>{9}</descMenu></linkMenu><linkMenu><urlMenu>{10}</urlMenu>\n<descMenu>{11}</descMenu></linkMenu><linkMenu><urlMenu>{12}</urlMenu>\n<descMenu>{13}</descMenu></linkMenu></menu></link>\n",
										linkUrl, label, menuUrl, entry.menuLabel, removeUrl, removeLabel, firstUrl, firstLabel, lastUrl, lastLabel, upUrl, upLabel, downUrl, downLabel);
							} else {
								writer.links = writer.links + MessageFormat.format(
										"<link><url>{0}</url>\n<desc>{1}</desc>\n<menu><linkMenu><urlMenu>{2}</urlMenu>\n<descMenu>{3}</descMenu></linkMenu>\n<linkMenu><urlMenu>{4}</urlMenu>\n<descMenu>{5}</descMenu></linkMenu></menu></link>\n",
										linkUrl, label, menuUrl, entry.menuLabel, secondUrl, entry.secondMenuLabel);
							}
						} else {
							String encoded;
							// URLs longer than 3 characters go through the text helper's encoder,
							// shorter ones through StringEncoder.encodeUrl.
							if (url.length() > 3) {
								encoded = ResultHtmlBuilder.textHelper.encode(url);
							} else {
								encoded = StringEncoder.encodeUrl(url);
							}
							writer.addLink(label, action, encoded);
						}
					} else {
						writer.addLink(label, action, url);
					}
				}
			}
			writer.title = title;
			// With an appointment the collected links are embedded as text, with the no-stack
			// options in front when options are enabled.
			if (hasAppointment) {
				StringBuffer buffer = new StringBuffer("<dalvevoService>\n");
				if (writer.optionsEnabled) {
					buffer.append(writer.noStackOptions);
				}
				buffer.append("<view>text</view>\n<title>").append(writer.title).append("</title><text>").append(writer.links).append("</text></dalvevoService>\n");
				return buffer.toString();
			}
			return writer.buildListXml();
		}
		if (mode.equals("h")) {
			return menu.toHtml(title);
		}
		StringBuffer buffer = new StringBuffer();
		String header = title.trim() + "\n*\n";
		for (int i = 0; i < menu.entries.size(); i++) {
			LinkEntry entry = (LinkEntry) menu.entries.get(i);
			String url = entry.url;
			// A target other than "*" is prefixed by action and kind joined with "$$": action "x",
			// kind "p" and url "42" give "x$$p$$42".
			if (!url.equals("*")) {
				url = entry.action + "$$" + entry.kind + "$$" + url;
			}
			buffer.append(entry.label).append("\n").append(url).append("\n");
		}
		return header + buffer.toString();
	}

	/**
	 * Adds an "s" when the count exceeds 1, formats the message (or the key itself when the
	 * message is missing) with the count as {0} and the suffix as {1}, and uses it as the menu
	 * title: count 3 with "{0} page{1}" gives "3 pages".
	 */
	public final String formatCountMessage(String key, int pageCount) {
		String s = "";
		if (pageCount > 1) {
			s = "s";
		}
		String msg = getMessage(key);
		if (msg.equals("")) {
			msg = key;
		}
		return buildOutput(MessageFormat.format(msg, new Object[] { Integer.valueOf(pageCount), s }));
	}

	public static String joinArgs(String[] args) {
		Joiner j = new Joiner();
		return j.join(args);
	}

	/**
	 * Decides whether the request is answered without downloading: in mobile or raw mode, when the
	 * argument is blank or a placeholder such as "0", "blank" or "_menu", it writes an input form
	 * into content and returns true. Mobile mode handles the navigation, beacon and sync services
	 * and Section entries of rank 1, 2, "vs" or "4"; raw mode handles ranks 1, "gt", "eole" and 2.
	 * Otherwise it returns false and content is left as is.
	 */
	public boolean routeRequest() {
		done = false;
		if (isMobileMode()) {
			if (getService().getId().equals(AddressKind.NAVIGATION_ADDRESS_ARRIVEE.code) || getService().getId().equals(AddressKind.BALISE_ADRESSE.code) || getService().getId().equals(ActionCode.MOBILE_SYNC.code)) {
				if (params.length >= 2) {
					// Two arguments, or three whose third is "0", give a form carrying both as a
					// post suffix joined by "!!"; any other count of two or more returns false at
					// once, skipping the section search.
					if (!(params.length == 3 && params[2].equals("0")) && params.length != 2) {
						return done;
					}
					done = true;
					ServiceXmlBuilder xmlWriter = new ServiceXmlBuilder();
					xmlWriter.postSuffix = "," + params[0] + "!!" + params[1];
					content = xmlWriter.buildSingleInputXml(getService());
					return done;
				}
			}
			String code = getService().getId();
			// Sections are scanned in declaration order and the first form produced ends the scan.
			Section kinds[] = Section.values();
			for (int i = 0; i < kinds.length; i++) {
				Section kind = kinds[i];
				if (kind.isMenuKind() || kind.code.equals("")) {
					if (code.equals(kind.url) && kind.rank.equals("1")) {
						if (params != null && params.length == 1) {
							if (params[0].equals("0") || params[0].equals("blank") || params[0].equals("_menu") || params[0].trim().equals("")) {
								done = true;
								ServiceXmlBuilder xmlWriter = new ServiceXmlBuilder();
								xmlWriter.gpsEnabled = supportsOrganize();
								if (wantsIcon()) {
									xmlWriter.inputType = "<type>number</type>\n";
								}
								content = xmlWriter.buildSingleInputXml(getService());
								break;
							}
						}
					}
				}
				// Rank 2 also matches the mobile EOLE command, whatever the section's url.
				if (kind.isMenuKind() && (getService().getId().equals(kind.url) || getService().getId().equals(CommandKind.EOLECONNEXIONINTERNETMOBILE.code))) {
					if (kind.rank.equals("2")) {
						if (params != null && params.length == 1) {
							if (params[0].equals("") || params[0].equals("0") || params[0].equals("blank") || params[0].equals("_menu")) {
								done = true;
								ServiceXmlBuilder xmlWriter = new ServiceXmlBuilder();
								content = xmlWriter.buildDoubleInputXml(getService());
								break;
							}
						}
					}
				}
				if (kind.isMenuKind() && getService().getId().equals(kind.url)) {
					if (kind.rank.equals("vs") || kind.rank.equals("4")) {
						if (params != null && params.length == 1) {
							if (params[0].equals("0") || params[0].equals("blank") || params[0].equals("_menu")) {
								done = true;
								ServiceXmlBuilder xmlWriter = new ServiceXmlBuilder();
								content = new StringBuffer(xmlWriter.buildQuadInputXml(getService()));
								break;
							}
						}
					}
				}
			}
		} else if (isRawMode()) {
			Section kinds[] = Section.values();
			for (int i = 0; i < kinds.length; i++) {
				Section kind = kinds[i];
				if (getService().getId().equals(kind.url) && (kind.rank.equals("1") || kind.rank.equals("gt") || kind.rank.equals("eole"))) {
					if (params != null && params.length != 0 && params[0].trim().equals("")) {
						done = true;
						// The translator section gets a language form; other matching sections get
						// a search form.
						if (kind.url.equals(TranslatorKind.IGOOGLETRANSLATE.code)) {
							content = new StringBuffer(new LanguageFormView(kind).renderForm());
							break;
						}
						content = new StringBuffer(new SearchFormView(kind).renderForm());
						break;
					}
				}
				if (getService().getId().equals(kind.url) && kind.rank.equals("2")) {
					if (params != null && params.length != 0 && params[0].trim().equals("")) {
						done = true;
						content = new StringBuffer(new DateFormView(kind).renderForm());
						break;
					}
				}
			}
		}
		return done;
	}

	/**
	 * Records usage statistics first, then keeps routeRequest's form or fills content. Protected
	 * URLs are read from ProtectedFileStore and flagged loadedFromStore; others are downloaded by
	 * a WebFetcher set up from this object's hooks and routed through the proxy prefix when the
	 * settings enable it. The fetched address is kept in session.url for getSourceUrl.
	 */
	public void fetchPage() {
		checkStats();
		if (routeRequest()) {
			done = true;
			return;
		}
		ProtectedFileStore saved = new ProtectedFileStore(getUrl());
		if (!saved.isProtected) {
			WebFetcher out = new WebFetcher();
			out.localAddress = clientHost;
			out.settings = session;
			out.extraHeaders = getHeaders();
			out.browserUserAgent = userAgent;
			out.cache = createOptions();
			// Redirect following comes from usesProxy, which defaults to true.
			out.followRedirects = usesProxy();
			String url = getUrl();
			if (getSettings().enabled) {
				url = "https://app.example/lib/proxy.php?url=" + url;
			}
			out.request(url, getFooter(), getFetchOptions(), getFetchParameters(), params, getSettings().encoding);
			session.url = out.url;
			content = new StringBuffer(out.content);
		} else {
			setContent(saved.readContent());
			loadedFromStore = true;
		}
	}

	/**
	 * Shortens a page code for statistics: codes starting with 0, 7, 8 or 9 keep their first four
	 * characters, otherwise one trailing 'd' or digit 0 to 4 is dropped. "07123" gives "0712" and
	 * "meteo3" gives "meteo".
	 */
	public static String GetSourceLink(String code) {
		if (code.startsWith("0") || code.startsWith("7") || code.startsWith("8") || code.startsWith("9")) {
			if (code.length() >= 4) {
				code = code.substring(0, 4);
			}
		} else if (code.endsWith("d") || code.endsWith("0") || code.endsWith("1") || code.endsWith("2") || code.endsWith("3") || code.endsWith("4")) {
			code = code.substring(0, code.length() - 1);
		} else if (code.endsWith("dd")) {
			code = code.substring(0, code.length() - 2);
		}
		return code;
	}

	public final void checkStats() {
		if (this.isRefreshable()) {
			String sourceCode = GetSourceLink(getCode());
			saveStat(sourceCode);
		}
	}

	/**
	 * Applies a similar shortening, without the '7' prefix, then records the visit for the client
	 * host and logs it to stat.txt; an empty code records nothing. A code can lose a character in
	 * each step: "news3d" becomes "news3" in GetSourceLink and "news" here.
	 */
	public final void saveStat(String code) {
		if (code.equals("")) {
			return;
		}
		if (code.startsWith("0") || code.startsWith("8") || code.startsWith("9")) {
			if (code.length() >= 4) {
				code = code.substring(0, 4);
			}
		} else if (code.endsWith("d") || code.endsWith("0") || code.endsWith("1") || code.endsWith("2") || code.endsWith("3") || code.endsWith("4")) {
			code = code.substring(0, code.length() - 1);
		}
		UsageStatistics sessionManager = new UsageStatistics(clientHost);
		sessionManager.recordVisit(code);
		FileLogger logger = new FileLogger("stat.txt");
		logger.log(clientHost + " " + code);
	}

	/**
	 * Empty without a trailer or for the calculator; raw mode gets the navigation bar; otherwise
	 * the formatted version line is followed by a text chosen by detail-page source or by service
	 * type.
	 */
	public String buildTrailer() {
		if (!hasTrailer()) {
			return "";
		}
		if (isRawMode()) {
			return HtmlTemplates.buildNavBar();
		}
		String source = getService().getId();
		if (source.equals(CalculatorKind.CALC.code)) {
			return "";
		}
		String metaInfo = "8.1.0";
		String trailer = "";
		trailer = MessageFormat.format(getMessage("trailer.version"), metaInfo);
		if (source.equals(CommandKind.EOLE_DETAIL.code) || source.equals(CommandKind.ABS78_DETAIL.code) || source.equals(CommandKind.BSR_DETAIL.code) || source.equals(CommandKind.BNFA_DETAIL.code)) {
			return trailer + getMessage("trailer.book");
		} else {
			if (getService().type.equals("" + ContentType.TEXT_NEWS.ordinal())) {
				return trailer + getMessage("trailer.news");
			}
			if (getService().type.equals("" + ContentType.TEXT_LIST.ordinal())) {
				return trailer + getMessage("trailer.list");
			}
			if (getService().type.equals("" + ContentType.TEXT_TREE.ordinal())) {
				return trailer + getMessage("trailer.tree");
			}
			if (getService().type.equals("" + ContentType.BASE.ordinal()) || getService().type.equals("" + ContentType.TEXT.ordinal())) {
				return trailer + getMessage("trailer.base");
			}
			return trailer;
		}
	}

	/**
	 * Runs buildPage and finishes the page by mode; tracker services return null. Any exception
	 * becomes an error result: mobile mode gets an XML error page, other modes the service name,
	 * message and trailer, with the header in front for parse errors when showSource is set.
	 * Mobile output is returned bare, raw output gets source link and trailer, and text output
	 * gets header (when hasTrailer), source link and trailer.
	 */
	public String getResult() {
		String s = "";
		String code = getService().getId();
		if (code.equals(ActionCode.TRACKER.code)) {
			return null;
		}
		try {
			if (mode.equals("a")) {
				s = buildPage();
				// The service name goes in front of the text, on its own line unless the text
				// starts with '#', except for pass-through results and the not-found and news
				// error messages.
				if (!getState().isPassThrough() && !s.equals(getMessage("msg.error.notfound")) && !s.equals(getMessage("msg.error.news"))) {
					String l = getService().getName();
					if (!l.equals("")) {
						if (!s.startsWith("#")) {
							s = getService().getName().trim() + "\n" + s;
						} else {
							s = getService().getName() + s;
						}
					}
				}
			} else {
				s = buildPage();
			}
		} catch (ArticleParseException z) {
			logDebug("xmlParser exception " + z.getMessage());
			if (isMobileMode()) {
				return buildErrorPage(z.getMessage());
			} else {
				if (getState().showSource) {
					getState().setSourceUrl(getSourceUrl());
					return getHeader() + getService().getName() + "\n" + z.getMessage() + buildTrailer();
				} else {
					return getService().getName() + "\n" + z.getMessage() + buildTrailer();
				}
			}
		} catch (ConnectionException e) {
			logDebug("connection exception");
			if (isMobileMode()) {
				return buildErrorPage(e.getMessage());
			} else {
				return getService().getName() + "\n" + e.getMessage() + buildTrailer();
			}
		} catch (ConfigException o) {
			logDebug("searchParser exception");
			if (isMobileMode()) {
				return buildErrorPage(o.getMessage());
			} else {
				return getService().getName() + "\n" + o.getMessage() + buildTrailer();
			}
		} catch (Exception e) {
			logDebug("exception");
			if (isMobileMode()) {
				return buildErrorPage("Exception");
			} else {
				return getService().getName() + "\n" + e.getMessage() + buildTrailer();
			}
		}
		ResultState returnData = getState();
		if (returnData.showSource) {
			returnData.setSourceUrl(getSourceUrl());
		}
		if (getService().getId().equals(CalculatorKind.CALC.code)) {
			s = s.trim();
		}
		if (isMobileMode()) {
			return s;
		} else if (isRawMode()) {
			if (getState().showSource) {
				s = s + getSourceLink();
			}
			return s + buildTrailer();
		} else {
			if (returnData.showSource) {
				s = s + getSourceLink();
			}
			String trailer = buildTrailer();
			if (hasTrailer()) {
				return getHeader() + s + trailer;
			} else {
				return s + trailer;
			}
		}
	}

	public final void setContent(String c) {
		content = new StringBuffer(c);
	}

	/**
	 * Default adds nothing; parseSource puts whatever a subclass returns in front of the article
	 * text.
	 */
	public String toText(StringBuffer content) {
		return "";
	}

	/**
	 * Stores the arguments and checks their count against the settings index. A single argument is
	 * URL-decoded; if blank it counts as zero, and if it contains "!!" it is split there, so
	 * "Paris!!Lyon" gives two arguments. Settings titled "4" whose URL has no '%' expect none.
	 * Mobile mode never fails; elsewhere a mismatch with a non-zero expectation throws
	 * ArgumentCountException.
	 */
	public void setParams(String[] params) throws ArgumentCountException {
		this.params = params;
		int expectedArgsCount = getSettings().index;
		int argumentCount = params.length;
		if (argumentCount == 1) {
			String query = PageFetcher.urlTools.decode2(params[0].trim());
			if (query.equals("")) {
				argumentCount = 0;
			} else if (query.indexOf("!!") != -1) {
				this.params = query.split("!!");
				argumentCount = this.params.length;
			}
		}
		if (getSettings().title.equals("4")) {
			String s = getSettings().getUrl();
			if (s.indexOf("%") == -1) {
				expectedArgsCount = 0;
			}
		}
		if (!isMobileMode() && expectedArgsCount != 0 && expectedArgsCount != argumentCount) {
			throw new ArgumentCountException(expectedArgsCount);
		}
	}

	/**
	 * Raw mode links the page with the proxy prefix stripped, so the link goes to the site itself;
	 * access mode gives a hint naming the service; mobile mode gets an empty string.
	 */
	public String getSourceLink() {
		String href = "";
		if (isRawMode()) {
			String s1 = getSourceUrl();
			if (s1.startsWith("https://app.example/lib/proxy.php?url=")) {
				s1 = s1.substring("https://app.example/lib/proxy.php?url=".length());
			}
			href = "<p><a href=\"" + s1 + "\" target=_blank>Ouvrir la page originale sur le site</a></p>";
		} else if (isAccessMode()) {
			String s = getService().getName().trim();
			href = "\nSource " + s + ", ctrl+t lance le navigateur sur la page originale";
		}
		return href;
	}

	/**
	 * Prefers the address recorded by fetchPage and falls back to the configured settings URL.
	 */
	public String getSourceUrl() {
		return session.url != null ? session.url : getSettings().getUrl();
	}

	public String getFooter() {
		return null;
	}

	public CacheEntry createOptions() {
		return new CacheEntry();
	}

	public boolean usesProxy() {
		return true;
	}

	/**
	 * Lists the configured pages: settings pairs are read two at a time, the second of each being
	 * the label and the pair index the code. Three pairs give items "1. …" to "3. …" with codes
	 * "0" to "2" and the title "3 pages"; one pair gives "1 page". The category is set to the
	 * service id before the items are added.
	 */
	public String buildPageCount() {
		List pageList = getSettings().pairs;
		int partCount = 0;
		getService().category = getService().getId();
		for (int i = 0; i < pageList.size(); i += 2) {
			addSimpleItem((++partCount) + ". " + (String) pageList.get(i + 1), "" + i / 2);
		}
		String pCount = "s";
		if (partCount > 1) {
			pCount = "s";
		} else {
			pCount = "";
		}
		getService().category = getService().getId();
		String res = partCount + " page" + pCount;
		if (isMobileMode()) {
			res = getService().getName().trim() + " - " + res;
		}
		return buildOutput(res);
	}

	/**
	 * Mobile requests without arguments get the page list instead of an error. Otherwise a message
	 * keyed by the service id is used; without one, access mode gives the plain not-found text and
	 * other modes wrap it in <h1>.
	 */
	public String getErrorMessage() {
		if (isMobileMode() && (params == null || params != null && params.length == 0)) {
			return buildPageCount();
		}
		String s = getMessage("msg.error." + getService().getId());
		if (isAccessMode()) {
			if (!s.equals("")) {
				return s;
			} else {
				return getMessage("msg.error.notfound");
			}
		}
		if (!s.equals("")) {
			return s;
		} else {
			return "<h1>" + getMessage("msg.error.notfound") + "</h1>";
		}
	}

	/* mobile */
	private String buildErrorPage(String error) {
		ServiceXmlBuilder xmlWriter = new ServiceXmlBuilder();
		// "#*" line markers are removed before the text goes into the mobile error document.
		return xmlWriter.buildTextXml(error.replace("#*", ""), getService().getName());
	}

	public boolean isArticle() {
		return isAccessMode();
	}

	public boolean shouldCleanText() {
		return true;
	}

	public boolean keepsMarkup() {
		return false;
	}

	public final boolean isRawMode() {
		return mode.equals("h");
	}

	public final boolean isAccessMode() {
		return mode.equals("a");
	}

	public final boolean isMobileMode() {
		return mode.equals("m");
	}

	private static DalvevoMessages messages = DalvevoMessages.getInstance();

	/**
	 * Never returns null: lookup failures and null values both give an empty string, which callers
	 * such as formatCountMessage and getErrorMessage test for.
	 */
	public static String getMessage(String key) {
		String s = "";
		try {
			s = PageFetcher.messages.getString(key);
		} catch (Exception e) {
			// a missing key gives an empty message
		}
		return s != null ? s : "";
	}

	public String postProcess(String text) {
		return text;
	}

	public boolean isRefreshable() {
		return true;
	}

	/**
	 * Whether the request arguments are normalised before a remote run, so cached answers match.
	 */
	public boolean isCacheable() {
		return false;
	}

	public int getTimeout() {
		return 1000;
	}

	public boolean requiresLogin() {
		return false;
	}

	public boolean hasTrailer() {
		return true;
	}

	/**
	 * A service with an empty id reports "xxxx", which GetSourceLink and saveStat leave whole.
	 */
	public String getCode() {
		String sectionName = getService().getId();
		if (sectionName.equals("")) {
			return "xxxx";
		}
		return sectionName;
	}

	public static StringEncoder urlTools = new StringEncoder();

	public String[] getHeaders() {
		return null;
	}

	public static String encodeUrl(String url) {
		return PageFetcher.urlTools.encode(url);
	}

	public static String decodeUrl(String url) {
		return PageFetcher.urlTools.decode2(url);
	}

	public static String encodeName(String url) {
		return StringEncoder.encodeUrl(url);
	}

	/**
	 * Service button keys and labels set by setLid and setLidDetails and read by buildPage and
	 * buildOutput; a non-empty lidAlt selects the two-button layout.
	 */
	private String lidKey = "";
	private String lidLabel = "";
	private String lidAlt = "";
	private String lidExtra = "";
	/**
	 * Book reference used by buildPage: either a full URL or an identifier, optionally followed by
	 * ';' and a URL-encoded file name.
	 */
	public String lid = "";

	/**
	 * Reads the integer that follows key in session.url, up to the next '&'; a missing key or
	 * unparsable text gives 0. With url "…?page=12&x=1" and key "page=", the result is 12.
	 */
	public final int readIntParam(String key) {
		String source = session.url;
		int res = 0;
		int p = session.url.indexOf(key);
		if (p != -1) {
			try {
				source = source.substring(p + key.length());
				int i = source.indexOf("&");
				if (i != -1) {
					source = source.substring(0, i);
				}
				res = Integer.valueOf(source);
			} catch (Exception e) {
				res = 0;
			}
		}
		return res;
	}

	public final void setConnection(InputStream input, String contentType, HttpGet httpGet, DefaultHttpClient httpClient, long contentLength) {
		this.input = input;
		this.contentType = contentType;
		this.httpClient = httpClient;
		this.httpGet = httpGet;
		this.contentLength = contentLength;
	}

	public final String getHost() {
		// An unset client host is reported as the IPv4 loopback address.
		if (clientHost.equals("")) {
			return "127.0.0.1";
		} else {
			return clientHost;
		}
	}

	public final void setHost(String host) {
		// Addresses starting with "0:0", such as the IPv6 loopback written out in full, are stored
		// as 127.0.0.1.
		if (host.startsWith("0:0")) {
			host = "127.0.0.1";
		}
		clientHost = host;
	}

	/**
	 * Access mode only: gives the first significant letter of a title in lower case followed by a
	 * space, skipping a leading French article and reducing ç, à and é to plain letters. "La
	 * Croix" gives "c " and "Zèbre" gives "z "; other modes and empty titles give "".
	 */
	public final String getLetterPrefix(String originalTitle) {
		if (!isAccessMode()) {
			return "";
		}
		String title = originalTitle.toUpperCase();
		if (title.length() == 0) {
			return "";
		}
		if (title.startsWith("L'")) {
			title = title.substring(2, 3) + " ";
		} else if (title.startsWith("LE ") || title.startsWith("UN ") || title.startsWith("LA ")) {
			title = title.substring(3, 4) + " ";
		} else if (title.startsWith("LES ") || title.startsWith("DES ") || title.startsWith("UNE ") || title.startsWith("TES ")) {
			title = title.substring(4, 5) + " ";
		} else {
			title = originalTitle.substring(0, 1) + " ";
		}
		title = title.toLowerCase().replace("ç", "c").replace("à", "a").replace("é", "e");
		return title;
	}

	public boolean supportsOrganize() {
		return false;
	}

	public boolean usesXml() {
		return false;
	}

	public boolean isFavorite() {
		return false;
	}

	public final void setLid(String key, String label) {
		lidKey = key;
		lidLabel = label;
	}

	public final void setLidDetails(String key, String desc, String key2, String desc2) {
		lidKey = key;
		lidLabel = desc;
		lidAlt = key2;
		lidExtra = desc2;
	}

	public boolean wantsIcon() {
		return false;
	}

	/**
	 * Client address set by setHost; it keys the podcast list and usage statistics and is passed
	 * to WebFetcher as the local address.
	 */
	private String clientHost = "";
	FileLogger logger = new FileLogger();

	/**
	 * Sent as the browser user agent on each download in fetchPage.
	 */
	public String userAgent = "Mozilla/5.0 (Linux; Android 7.0; SM-A320FL Build/NRD90M) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.87 Mobile Safari/537.36";

	/* debug output is switched off */
	private static void logDebug(String message) {
		if (false) {
			System.out.println(message);
		}
	}
}
