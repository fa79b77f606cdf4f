package unnamed;

/**
 * Sections of one chapter of a documentation file: params[0] is the chapter number (the n-th
 * <h1>, from 1), and each <h2> of the chapter becomes an entry "chapter!!section" for the page
 * detailCode, which reads that section (HeadingSectionPage). parentCode is the table of contents.
 */
public abstract class TextDocDetailPage extends BaseCommand {

	private static final long serialVersionUID = 1L;

	public TextDocDetailPage(String code, String parentCode, String detailCode, String title, String file) {
		super("4", new String[] { "%1" }, 1);
		pageInfo.setCodeAndTitle(code, title);
		pageInfo.category = detailCode;
		pageInfo.parent = parentCode;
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
		int chapter;
		try {
			chapter = Integer.parseInt(params[0].trim());
		} catch (Exception e) {
			chapter = 0;
		}
		// the n-th chapter is searched as HeadingSectionPage searches it
		int start = 0;
		for (int i = 0; i < chapter && start != -1; i++) {
			start = text.indexOf("<h1>", start + 1);
		}
		if (chapter <= 0 || start == -1) {
			return getMessage("msg.error.notfound");
		}
		int end = text.indexOf("<h1>", start + 1);
		if (end == -1) {
			end = text.length();
		}
		int count = 0;
		int offset = text.indexOf("<h2>", start + 1);
		while (offset != -1 && offset < end) {
			count++;
			addSimpleItem(count + ". " + TextDocPage.headingText(text, offset), chapter + "!!" + count);
			offset = text.indexOf("<h2>", offset + 1);
		}
		if (count == 0) {
			return getMessage("msg.error.notfound");
		}
		return buildOutput(TextDocPage.headingText(text, start));
	}
}
