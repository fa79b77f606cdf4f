/*
 * Builds the page for one podcast audio link. The constructors put the placeholder "%1" in the
 * query url, keep the id as `url` and as the page code, and mark the page as TEXT. `setParams`
 * decodes the first argument and may split it into url, argument and title before the base class
 * stores the params. `fetchPage` loads nothing in raw mode but switches the type to STREAM.
 * `transform` then returns either the fetched data, an HTML fragment or service XML.
 */
package unnamed;

public class PodcastLink extends BaseCommand {
	private static final long serialVersionUID = 1L;
	private String url = "";
	private String displayTitle = "Podcast";

	/**
	 * Single podcast link. The page content type is TEXT.
	 * @param id id
	 */
	public PodcastLink(final String id) {
		super("8", new String[]{"%1"}, 1);
		query.setUrl("%1");
		// Keeps the id as the default source for `getCode`; `setParams` replaces it when the
		// argument carries a ';'-separated url.
		url = id;
		super.pageInfo.code = id;
		super.pageInfo.type = String.valueOf(ContentType.TEXT.ordinal());
		query.index = 0;
	}

	/**
	 * @param ns name
	 * @param s  id
	 */
	public PodcastLink(final String ns, final String s) {
		super(ns, "8", new String[]{"%1"}, 1);
		query.setUrl("%1");
		// Only the namespace "m" changes the query title.
		if (ns.equals("m")) {
			query.title = "9";
		}
		url = s;
		super.pageInfo.code = s;
		super.pageInfo.type = String.valueOf(ContentType.TEXT.ordinal());
		query.index = 0;
	}

	@Override
	public String transform(final String dataStore) {
		final String output;
		if (isAccessMode()) {
			output = dataStore;
		} else if	(isRawMode()) {
			// Raw mode sets `hasPending` even when the source is null and the output is empty.
			hasPending = true;
			final String src = params[0];
			if (src != null) {
				String content = "<p><a href=\"" + escapeAttribute(src) + "\">Téléchargez le podcast</a></p>";
				String linkAndSynopsis = "";
				// Only exactly three params add the synopsis link. The source and title are joined
				// with "!!" and url-encoded, then escaped. An example is
				// `/ilocalisateur/rest/service/<link>.<encoded title!!src>`.
				if (params.length == 3) {
					final String title= params[1];
					final String link = params[2];
					linkAndSynopsis = "<p><a href=\"/ilocalisateur/rest/service/" + escapeAttribute(link) + "." + escapeAttribute(encodeUrl(title + "!!" + src)) + "\">Synopsis</a></p>";
				}
				output = content + linkAndSynopsis + HtmlTemplates.autoplayAudioTag(src);
			} else {
				output = "";
			}
		} else {
			final String src = params[0];
			final ServiceXmlBuilder xml = new ServiceXmlBuilder();
			// Outside access and raw modes, the source goes into service XML with `displayTitle`.
			// `setParams` may have set that title from a third ';' part.
			output = ServiceXmlBuilder.buildPodcastXml("Ecouter", src, displayTitle);
		}
		return output;
	}

	@Override
	public void fetchPage() {
		checkStats();
		// The placeholder content stands in for a download; only access mode still calls the base
		// `fetchPage`.
		super.setContent("***** no xml is needed *****");
		if	(isRawMode()) {
			pageInfo.title = "Podcast";
			pageInfo.type = String.valueOf(ContentType.STREAM.ordinal());
		} else if (isAccessMode()) {
			super.fetchPage();
		}
	}

	@Override
	public void setParams(final String[] args) throws ArgumentCountException {
		if (args.length > 0) {
			final String u = args[0];
			String s = PageFetcher.urlTools.decode(u);
			args[0] = s;
			// Exactly two '+' parts keep the part before '+', so "a+b" gives "a", while "a+b+c"
			// stays whole.
			final String[] plusParts = s.split("\\+");
			if (plusParts.length == 2) {
				args[0] = plusParts[0];
				s = plusParts[0];
			}
			// may get url;argument;title
			final String[] args1 = s.split(";");
			// "u;arg;T" sets `url` to "u", `args[0]` to "arg" and `displayTitle` to "T"; a single
			// part leaves `url` unchanged.
			if (args1.length >= 2) {
				url = args1[0];
				args[0] = args1[1];
			}
			if (args1.length >= 3) {
				displayTitle = args1[2];
			}
		}
		super.setParams(args);
	}

	@Override
	public final boolean usesXml() {
		return false;
	}

	@Override
	public final boolean isStreaming() {
		return false;
	}

	@Override
	public final String getCode() {
		// A url starting with "http" has no key and gets the fixed code "xxxx"; any other url is
		// its own code.
		String key = lookupKey(url);
		if (key.equals("")) {
			key = "xxxx";
		}
		return key;
	}

	/**
	 * A link that is itself a command code is its own key; a web address has none.
	 */
	private static String lookupKey(final String link) {
		return link.startsWith("http") ? "" : link;
	}

	/**
	 * Returns "" for null and replaces &, <, >, " and ' with entities, so a value cannot end the
	 * quoted href attribute. For example, a"b becomes a&quot;b.
	 */
	private static String escapeAttribute(final String value) {
		if (value == null) {
			return "";
		}
		final StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			final char c = value.charAt(i);
			switch (c) {
				case '&':
					sb.append("&amp;");
					break;
				case '<':
					sb.append("&lt;");
					break;
				case '>':
					sb.append("&gt;");
					break;
				case '"':
					sb.append("&quot;");
					break;
				case '\'':
					sb.append("&#39;");
					break;
				default:
					sb.append(c);
			}
		}
		return sb.toString();
	}
}
