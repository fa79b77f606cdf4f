package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Reads values out of JSON text (or of pages holding JSON) without building a tree. pos is where
 * the next search starts; every read moves it forward, and callers save and restore it to read
 * ahead. Keys are searched as plain text, so a key may be given with its quotes ("\"name\""),
 * without them, or with its colon.
 * A string value is returned without its quotes, escapes left as they are (the "raw" reads) or
 * decoded (readValue). An array of plain values gives them as "a,b,c". For an object,
 * or an array of objects, the whole text is returned and pos goes just inside it, so the next
 * reads find the keys it holds.
 * A key that is not found gives "" and moves pos to the end.
 */
public final class JsonScanner {
	private final String text;
	public int pos = 0;

	public JsonScanner(String text) {
		this.text = text;
	}

	public final boolean isAtEnd() {
		return this.pos >= this.text.length();
	}

	public final String readRawValue(String key) {
		int found = this.text.indexOf(key, this.pos);
		if (found == -1) {
			this.pos = this.text.length();
			return "";
		}
		return readAfterKey(found, key);
	}

	/**
	 * Value of the key with its escapes decoded. A key without quotes is searched with them.
	 */
	public final String readValue(String key) {
		return unescape(readRawValue(quoted(key)));
	}

	public final String readUnquoted(String key) {
		return readRawValue(key).trim();
	}

	/**
	 * The number as written, or "" when the key is missing.
	 */
	public final String readDouble(String key) {
		String value = readRawValue(key).trim();
		if (value.equals("")) {
			return "";
		}
		try {
			Double.parseDouble(value);
		} catch (NumberFormatException e) {
			throw new JsonScanException("Nombre attendu pour " + key + " : " + value);
		}
		return value;
	}

	/**
	 * A missing key or a null value gives 0; a decimal number is cut to its integer part.
	 */
	public final int readInt(String key) {
		String value = readRawValue(key).trim();
		if (value.equals("") || value.equals("null")) {
			return 0;
		}
		try {
			return (int) Double.parseDouble(value);
		} catch (NumberFormatException e) {
			throw new JsonScanException("Nombre entier attendu pour " + key + " : " + value);
		}
	}

	/**
	 * Value of the occurrence number n of the key (0 is the first one).
	 */
	public final String readNthValue(String key, int n) {
		for (int i = 0; i < n; i++) {
			readRawValue(key);
		}
		return readRawValue(key);
	}

	/**
	 * Value of the last occurrence of the key in the whole text, decoded like readValue.
	 */
	public final String readLastValue(String key) {
		String name = quoted(key);
		int found = this.text.lastIndexOf(name);
		if (found == -1) {
			this.pos = this.text.length();
			return "";
		}
		return unescape(readAfterKey(found, name));
	}

	public final int countOccurrences(String key) {
		int count = 0;
		for (int i = this.text.indexOf(key); i != -1; i = this.text.indexOf(key, i + key.length())) {
			count++;
		}
		return count;
	}

	/**
	 * A navitia date-time ("20240115T083000") as "08h30".
	 */
	public final String readTimeHhMm(String key) {
		String value = readRawValue(key);
		int t = value.indexOf("T");
		if (t == -1 || value.length() < t + 5) {
			return value;
		}
		return value.substring(t + 1, t + 3) + "h" + value.substring(t + 3, t + 5);
	}

	/**
	 * A navitia date-time ("20240115T083000") as "Lundi 15 janvier à 08h30".
	 */
	public final String readDateFrench(String key) {
		String value = readRawValue(key);
		if (value.length() < 13 || value.charAt(8) != 'T') {
			return value;
		}
		try {
			DateTime date = new DateTime(Integer.parseInt(value.substring(0, 4)), Integer.parseInt(value.substring(4, 6)),
					Integer.parseInt(value.substring(6, 8)), Integer.parseInt(value.substring(9, 11)), Integer.parseInt(value.substring(11, 13)));
			return DateFormatUtil.formatDate(date) + " à " + value.substring(9, 11) + "h" + value.substring(11, 13);
		} catch (RuntimeException e) {
			return value;
		}
	}

	/**
	 * The next key and value in document order, or null at the end. Values are raw; an object gives
	 * "" and its keys come next; an array of plain values gives them joined by commas, without
	 * quotes, and an array of objects gives "" and their keys come next.
	 */
	public final KeyValue nextKeyValue() {
		int length = this.text.length();
		while (true) {
			int start = this.text.indexOf('"', this.pos);
			if (start == -1) {
				this.pos = length;
				return null;
			}
			// an escaped quote is inside a string of the page, not the start of one
			if (start > 0 && this.text.charAt(start - 1) == '\\') {
				this.pos = start + 1;
				continue;
			}
			int end = closingQuote(start);
			String name = this.text.substring(start + 1, end);
			int i = skipSpaces(end + 1);
			if (i >= length || this.text.charAt(i) != ':') {
				this.pos = end + 1;
				continue;
			}
			i = skipSpaces(i + 1);
			if (i >= length) {
				throw new JsonScanException("Valeur manquante pour " + name);
			}
			char c = this.text.charAt(i);
			if (c == '{') {
				this.pos = i + 1;
				return new KeyValue(name, "");
			}
			if (c == '[') {
				String values = readPlainArray(i);
				if (values == null) {
					this.pos = i + 1;
					return new KeyValue(name, "");
				}
				return new KeyValue(name, values);
			}
			return new KeyValue(name, readValueAt(i));
		}
	}

	/**
	 * Writes every key and value to the debug output; pos is left where it was.
	 */
	public final void dumpKeyValues() {
		int saved = this.pos;
		this.pos = 0;
		try {
			for (KeyValue kv = nextKeyValue(); kv != null; kv = nextKeyValue()) {
				FileLogger.printDebug(kv.key + " : " + kv.value);
			}
		} catch (JsonScanException e) {
			FileLogger.printDebug(e.getMessage());
		}
		this.pos = saved;
	}

	/**
	 * For each occurrence of keys[0], the decoded values of the other keys read after it, in
	 * order. The list holds keys.length - 1 values per record.
	 */
	public final List parseRecords(String[] keys) {
		List list = new ArrayList(1);
		String recordKey = quoted(keys[0]);
		this.pos = 0;
		int found;
		while ((found = this.text.indexOf(recordKey, this.pos)) != -1) {
			this.pos = found + recordKey.length();
			for (int i = 1; i < keys.length; i++) {
				list.add(readValue(keys[i]));
			}
		}
		return list;
	}

	/**
	 * Values of key1, key2 and key3 read in records that start with recordKey, added in threes.
	 * A record whose key2 value does not contain filter (accents and case ignored) is skipped; an
	 * empty filter keeps all. Several key3 values in one record give one triple each.
	 */
	public final List collectRecordsMatching(String recordKey, String key1, String key2, String key3, String filter) {
		List list = new ArrayList(1);
		String wanted = TextUtils.normalize(filter).trim();
		String value1 = null;
		String value2 = null;
		this.pos = 0;
		for (KeyValue kv = nextKeyValue(); kv != null; kv = nextKeyValue()) {
			if (kv.key.equals(recordKey)) {
				value1 = null;
				value2 = null;
			}
			if (kv.key.equals(key1)) {
				value1 = kv.value;
			} else if (kv.key.equals(key2)) {
				value2 = kv.value;
			} else if (kv.key.equals(key3) && value1 != null && value2 != null) {
				if (TextUtils.normalize(value2).indexOf(wanted) != -1) {
					list.add(value1);
					list.add(value2);
					list.add(kv.value);
				}
			}
		}
		return list;
	}

	/**
	 * The Deezer tracks found after each occurrence of marker: title, artist name, album title and
	 * track page.
	 */
	public final ItemList parseTrackList(String marker) {
		ItemList list = new ItemList();
		this.pos = 0;
		int found;
		while ((found = this.text.indexOf(marker, this.pos)) != -1) {
			this.pos = found + marker.length();
			String title = readValue("title");
			String link = readValue("link");
			readRawValue("\"artist\"");
			String artist = readValue("name");
			readRawValue("\"album\"");
			String album = readValue("title");
			if (!title.equals("")) {
				list.addItem(new Item(title, artist, album, link));
			}
		}
		return list;
	}

	/**
	 * The next address ending in ".mp3", or "".
	 */
	public final String findMp3Url() {
		int end = this.text.indexOf(".mp3", this.pos);
		if (end == -1) {
			return "";
		}
		int start = this.text.lastIndexOf("http", end);
		this.pos = end + 4;
		if (start == -1) {
			return "";
		}
		return this.text.substring(start, end + 4);
	}

	private static String quoted(String key) {
		if (key.startsWith("\"")) {
			return key;
		}
		return "\"" + key + "\"";
	}

	/**
	 * Reads the value of the key found at index. When the text there is not followed by a colon,
	 * the match was itself a value: it is returned without quotes.
	 */
	private String readAfterKey(int index, String key) {
		int length = this.text.length();
		int i = index + key.length();
		if (!key.endsWith(":")) {
			// a key given without its closing quote
			if (i < length && this.text.charAt(i) == '"' && !key.endsWith("\"")) {
				i++;
			}
			i = skipSpaces(i);
			if (i >= length || this.text.charAt(i) != ':') {
				this.pos = index + key.length();
				return key.replace("\"", "").trim();
			}
			i++;
		}
		i = skipSpaces(i);
		if (i >= length) {
			throw new JsonScanException("Valeur manquante pour " + key);
		}
		char c = this.text.charAt(i);
		if (c == '[') {
			String values = readPlainArray(i);
			if (values != null) {
				return values;
			}
		}
		if (c == '{' || c == '[') {
			int close = closingBracket(i);
			this.pos = i + 1;
			return this.text.substring(i, Math.min(close + 1, length));
		}
		return readValueAt(i);
	}

	/**
	 * An array of plain values as "a,b,c" without quotes, pos after it; null (pos unchanged) when
	 * the array holds objects or arrays.
	 */
	private String readPlainArray(int start) {
		int close = closingBracket(start);
		String items = this.text.substring(start + 1, Math.min(close, this.text.length()));
		if (items.indexOf('{') != -1 || items.indexOf('[') != -1) {
			return null;
		}
		this.pos = Math.min(close + 1, this.text.length());
		StringBuffer values = new StringBuffer();
		String[] parts = items.split(",");
		for (int k = 0; k < parts.length; k++) {
			if (k > 0) {
				values.append(',');
			}
			values.append(parts[k].replace("\"", "").trim());
		}
		return values.toString();
	}

	// A string without its quotes, or a number or literal up to the next separator.
	private String readValueAt(int i) {
		int length = this.text.length();
		if (this.text.charAt(i) == '"') {
			int end = closingQuote(i);
			this.pos = end + 1;
			return this.text.substring(i + 1, end);
		}
		int end = i;
		while (end < length && ",}]\n\r".indexOf(this.text.charAt(end)) == -1) {
			end++;
		}
		this.pos = end;
		return this.text.substring(i, end).trim();
	}

	private int closingQuote(int start) {
		int length = this.text.length();
		for (int i = start + 1; i < length; i++) {
			char c = this.text.charAt(i);
			if (c == '\\') {
				i++;
			} else if (c == '"') {
				return i;
			}
		}
		throw new JsonScanException("Chaîne non terminée à la position " + start);
	}

	// Index of the bracket closing the one at start, or the text length when it is missing.
	private int closingBracket(int start) {
		int length = this.text.length();
		int depth = 0;
		for (int i = start; i < length; i++) {
			char c = this.text.charAt(i);
			if (c == '"') {
				i = closingQuote(i);
			} else if (c == '{' || c == '[') {
				depth++;
			} else if (c == '}' || c == ']') {
				depth--;
				if (depth == 0) {
					return i;
				}
			}
		}
		return length;
	}

	private int skipSpaces(int i) {
		int length = this.text.length();
		while (i < length && Character.isWhitespace(this.text.charAt(i))) {
			i++;
		}
		return i;
	}

	private static String unescape(String value) {
		if (value.indexOf('\\') == -1) {
			return value;
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c != '\\' || i + 1 >= value.length()) {
				sb.append(c);
				continue;
			}
			char e = value.charAt(++i);
			switch (e) {
			case 'n':
				sb.append('\n');
				break;
			case 'r':
				sb.append('\r');
				break;
			case 't':
				sb.append('\t');
				break;
			case 'b':
				sb.append('\b');
				break;
			case 'f':
				sb.append('\f');
				break;
			case 'u':
				if (i + 4 < value.length()) {
					try {
						sb.append((char) Integer.parseInt(value.substring(i + 1, i + 5), 16));
						i += 4;
						break;
					} catch (NumberFormatException ex) {
						// not an escape: kept as written
					}
				}
				sb.append('\\').append(e);
				break;
			default:
				// \" \\ \/ and any other escaped character
				sb.append(e);
			}
		}
		return sb.toString();
	}
}
