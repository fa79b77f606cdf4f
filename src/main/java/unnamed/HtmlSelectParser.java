package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the options of a select element of an HTML page.
 */
public final class HtmlSelectParser {
	private String html = "";

	public HtmlSelectParser(String html) {
		this.html = html;
	}

	/**
	 * The options of the select named (or with the id) name, as text then value for each option.
	 * An option without a value attribute uses its text. No such select gives an empty list.
	 */
	public final List getSelectOptions(String name) {
		List options = new ArrayList(1);
		int start = this.html.indexOf("name=\"" + name + "\"");
		if (start == -1) {
			start = this.html.indexOf("id=\"" + name + "\"");
		}
		if (start == -1) {
			return options;
		}
		int end = this.html.indexOf("</select>", start);
		if (end == -1) {
			end = this.html.length();
		}
		String select = this.html.substring(start, end);
		int index = select.indexOf("<option");
		while (index != -1) {
			int tagEnd = select.indexOf(">", index);
			if (tagEnd == -1) {
				break;
			}
			String tag = select.substring(index, tagEnd);
			int next = select.indexOf("<option", tagEnd);
			int textEnd = select.indexOf("</option>", tagEnd);
			if (textEnd == -1 || (next != -1 && next < textEnd)) {
				textEnd = next == -1 ? select.length() : next;
			}
			String text = TextUtils.decodeEntities(TextUtils.stripTags(select.substring(tagEnd + 1, textEnd))).trim();
			String value = TextUtils.between(tag, "value=\"", "\"");
			if (tag.indexOf("value=") == -1) {
				value = text;
			}
			options.add(text);
			options.add(value);
			index = next;
		}
		return options;
	}
}
