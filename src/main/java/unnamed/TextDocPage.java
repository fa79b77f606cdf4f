package unnamed;

/**
 * Table of contents of a documentation file (HTML text under protect/): one entry per <h1>
 * chapter, numbered from 1, leading to the page whose code is this code followed by "d".
 * Chapters are counted like HeadingSectionPage counts them.
 */
public abstract class TextDocPage extends BaseCommand {

	private static final long serialVersionUID = 1L;

	public TextDocPage(String title, String file, String code) {
		super("4", new String[] { "%1" }, 0);
		pageInfo.setCodeAndTitle(code, title);
		pageInfo.category = code + "d";
		pageInfo.type = String.valueOf(ContentType.TEXT_TREE.ordinal());
		query.setUrl(file);
	}

	// the list links are kept outside access mode, as in ListPage
	@Override
	public boolean keepsMarkup() {
		return !isAccessMode();
	}

	@Override
	public String transform(String text) {
		int count = 0;
		int offset = text.indexOf("<h1>", 1);
		while (offset != -1) {
			count++;
			addSimpleItem(count + ". " + headingText(text, offset), "" + count);
			offset = text.indexOf("<h1>", offset + 1);
		}
		if (count == 0) {
			return getMessage("msg.error.notfound");
		}
		return buildOutput(pageInfo.title);
	}

	/**
	 * Text of the heading starting at offset, without its tags.
	 */
	static String headingText(String text, int offset) {
		int end = text.indexOf("</h", offset);
		if (end == -1) {
			end = text.length();
		}
		return TextUtils.stripTags(text.substring(offset, end)).trim();
	}
}
