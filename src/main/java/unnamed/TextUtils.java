package unnamed;

import java.net.URLDecoder;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Text helpers shared by the pages: tags and entities, blocks between markers, labels, file names.
 */
public final class TextUtils {

	// Named entities found in the French pages read, with their characters.
	private static final String[] ENTITIES = {
		"&nbsp;", " ", "&amp;", "&", "&lt;", "<", "&gt;", ">", "&quot;", "\"", "&apos;", "'",
		"&eacute;", "é", "&egrave;", "è", "&ecirc;", "ê", "&euml;", "ë", "&agrave;", "à", "&acirc;", "â",
		"&auml;", "ä", "&icirc;", "î", "&iuml;", "ï", "&ocirc;", "ô", "&ouml;", "ö", "&ugrave;", "ù",
		"&ucirc;", "û", "&uuml;", "ü", "&ccedil;", "ç", "&oelig;", "œ", "&Eacute;", "É", "&Egrave;", "È",
		"&Ecirc;", "Ê", "&Agrave;", "À", "&Acirc;", "Â", "&Icirc;", "Î", "&Ocirc;", "Ô", "&Ccedil;", "Ç",
		"&OElig;", "Œ", "&laquo;", "«", "&raquo;", "»", "&lsquo;", "'", "&rsquo;", "'", "&ldquo;", "\"",
		"&rdquo;", "\"", "&hellip;", "...", "&ndash;", "-", "&mdash;", "-", "&euro;", "€", "&deg;", "°",
		"&copy;", "©", "&reg;", "®"
	};

	/**
	 * Form used to compare texts: no tags, no accents, lower case. "Évry-Courcouronnes" gives
	 * "evry-courcouronnes".
	 */
	public static String normalize(String text) {
		String plain = Normalizer.normalize(stripTags(text), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return plain.replace("œ", "oe").replace("Œ", "OE").replace("æ", "ae").replace("Æ", "AE").toLowerCase();
	}

	public static String stripTags(String html) {
		return html.replaceAll("<[^>]*>", "");
	}

	/**
	 * Named entities of the table and numeric references (&#233; &#xE9;) become their characters;
	 * unknown entities stay as written.
	 */
	public static String decodeEntities(String html) {
		if (html.indexOf('&') == -1) {
			return html;
		}
		String text = html;
		for (int i = 0; i < ENTITIES.length; i += 2) {
			if (ENTITIES[i].equals("&amp;")) {
				continue;
			}
			text = text.replace(ENTITIES[i], ENTITIES[i + 1]);
		}
		StringBuffer sb = new StringBuffer(text.length());
		int start = 0;
		int index;
		while ((index = text.indexOf('&', start)) != -1) {
			sb.append(text, start, index);
			if (text.startsWith("&amp;", index)) {
				sb.append('&');
				start = index + 5;
				continue;
			}
			if (!text.startsWith("&#", index)) {
				sb.append('&');
				start = index + 1;
				continue;
			}
			int end = text.indexOf(';', index);
			if (end == -1 || end - index > 10) {
				sb.append("&#");
				start = index + 2;
				continue;
			}
			String number = text.substring(index + 2, end);
			try {
				int code = number.startsWith("x") || number.startsWith("X") ? Integer.parseInt(number.substring(1), 16) : Integer.parseInt(number);
				sb.appendCodePoint(code);
			} catch (IllegalArgumentException e) {
				sb.append(text, index, end + 1);
			}
			start = end + 1;
		}
		sb.append(text.substring(start));
		return sb.toString();
	}

	/**
	 * One line of plain text: tags removed, entities decoded, white space runs made one space.
	 */
	public static String clean(String html) {
		return decodeEntities(stripTags(html)).replaceAll("\\s+", " ").trim();
	}

	/**
	 * Plain text keeping its lines: tags removed, entities decoded, spaces collapsed in each line,
	 * empty lines dropped.
	 */
	public static String cleanText(String html) {
		String[] lines = decodeEntities(stripTags(html)).replace("\r", "\n").split("\n");
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].replaceAll("[ \\t\\u00a0]+", " ").trim();
			if (!line.equals("")) {
				if (sb.length() != 0) {
					sb.append('\n');
				}
				sb.append(line);
			}
		}
		return sb.toString();
	}

	/**
	 * Page text with one line per paragraph, heading, list item, table row or line break.
	 */
	public static String htmlToText(String html) {
		String text = removeBetween(html, Arrays.asList(new String[] { "<script", "</script>", "<style", "</style>", "<!--", "-->" }));
		text = text.replaceAll("(?i)<br[^>]*>|</p>|</div>|</li>|</tr>|</h[1-6]>", "\n");
		return cleanText(text);
	}

	/**
	 * Each line of the text, without its tags, as a paragraph.
	 */
	public static String toHtmlParagraphs(String html) {
		String[] lines = cleanText(html).split("\n");
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < lines.length; i++) {
			if (!lines[i].equals("")) {
				sb.append("<p>").append(lines[i]).append("</p>\n");
			}
		}
		return sb.toString();
	}

	/**
	 * Text between the first start and the next end after it, or "" when either is missing.
	 */
	public static String between(String text, String start, String end) {
		int from = text.indexOf(start);
		if (from == -1) {
			return "";
		}
		from += start.length();
		int to = text.indexOf(end, from);
		if (to == -1) {
			return "";
		}
		return text.substring(from, to);
	}

	/**
	 * markers holds start and end markers in pairs; every block from a start marker through its
	 * end marker is removed. An empty end marker removes the start marker alone. A start marker
	 * with no end after it stops that pair.
	 */
	public static String removeBetween(String text, List markers) {
		String result = text;
		for (int i = 0; i + 1 < markers.size(); i += 2) {
			String start = (String) markers.get(i);
			String end = (String) markers.get(i + 1);
			if (start.equals("")) {
				continue;
			}
			int from = result.indexOf(start);
			while (from != -1) {
				int to;
				if (end.equals("")) {
					to = from + start.length();
				} else {
					to = result.indexOf(end, from + start.length());
					if (to == -1) {
						break;
					}
					to += end.length();
				}
				result = result.substring(0, from) + result.substring(to);
				from = result.indexOf(start, from);
			}
		}
		return result;
	}

	public static String removeMarkers(String text, String[] markers) {
		return removeBetween(text, Arrays.asList(markers));
	}

	/**
	 * pairs holds texts and their replacements in pairs, applied in order.
	 */
	public static String replacePairs(String text, String[] pairs) {
		String result = text;
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			result = result.replace(pairs[i], pairs[i + 1]);
		}
		return result;
	}

	/**
	 * Text for a result link: no tags and no control characters.
	 */
	public static String sanitize(String text) {
		return stripTags(text).replaceAll("[\\u0000-\\u001f]", "").trim();
	}

	/**
	 * A name usable as a file name: characters that files cannot hold are removed.
	 */
	public static String toFileName(String name) {
		return name.replaceAll("[\\\\/:*?\"<>|\\u0000-\\u001f]", "").replaceAll(" +", " ").trim();
	}

	/**
	 * For a value written between double quotes: backslashes and quotes are escaped.
	 */
	public static String escape(String text) {
		return text.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/**
	 * For a value written inside a JSON string.
	 */
	public static String escapeJson(String text) {
		StringBuffer sb = new StringBuffer(text.length() + 16);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '"':
				sb.append("\\\"");
				break;
			case '\\':
				sb.append("\\\\");
				break;
			case '\n':
				sb.append("\\n");
				break;
			case '\r':
				sb.append("\\r");
				break;
			case '\t':
				sb.append("\\t");
				break;
			default:
				if (c < 32) {
					sb.append(String.format("\\u%04x", Integer.valueOf(c)));
				} else {
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Decodes a url-encoded text (UTF-8); a text that cannot be decoded is returned as is.
	 */
	public static String decodeUrl(String text) {
		try {
			return URLDecoder.decode(text, "UTF-8");
		} catch (Exception e) {
			return text;
		}
	}

	/**
	 * A label made from the last part of an address: "mon-article_du-jour.html?x=1" gives
	 * "mon article du jour".
	 */
	public static String cleanLabel(String path) {
		String label = path;
		int query = label.indexOf("?");
		if (query != -1) {
			label = label.substring(0, query);
		}
		int dot = label.lastIndexOf(".");
		if (dot != -1 && label.length() - dot <= 5) {
			label = label.substring(0, dot);
		}
		return decodeUrl(label).replace("-", " ").replace("_", " ").replaceAll(" +", " ").trim();
	}

	/**
	 * One passage paragraph: "<p>\ntitle, text</p>".
	 */
	public static String joinParts(String title, String text) {
		return "<p>\n" + title + ", " + text + "</p>";
	}

	/**
	 * A feed date (RFC 822 or ISO 8601) as "Lundi 15 janvier 2024"; other texts are returned as
	 * they are.
	 */
	public static String formatDate(String date) {
		String text = date.trim();
		DateTime d;
		try {
			Date parsed = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH).parse(text);
			d = new DateTime(parsed);
		} catch (java.text.ParseException e) {
			try {
				d = new DateTime(text);
			} catch (IllegalArgumentException e2) {
				return text;
			}
		}
		return DateFormatUtil.formatDate(d) + " " + d.getYear();
	}

	/**
	 * The first quoted web address of a JSON text, with its escaped slashes restored; "" when
	 * there is none.
	 */
	public static String extractLink(String json) {
		int start = json.indexOf("\"http");
		if (start == -1) {
			return "";
		}
		int end = json.indexOf("\"", start + 1);
		if (end == -1) {
			return "";
		}
		return json.substring(start + 1, end).replace("\\/", "/");
	}
}
