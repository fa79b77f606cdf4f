package unnamed;

/**
 * A class to build a page from html tables rows and cells
 * Use spaces to delimit cells before returning flat line
 * 
 */

public abstract class HtmlTablePage extends BaseCommand {

	private static final long serialVersionUID = 1L;

	public HtmlTablePage() {
		super("4", new String[] { "%1" }, 1);
		this.pageInfo.type = String.valueOf(ContentType.TEXT_LIST.ordinal());
		// Output is plain text, unlike HeadingSectionPage, which turns this off.
		this.resultState.passThrough = true;
		this.query.index = 1;
	}

	public HtmlTablePage(String content, String prefix) {
		this();
		this.pageInfo.code = content;
		this.pageInfo.title = prefix;
	}

	/**
	 * Put a space between adjacent table cells and join consecutive rows
	 *  
	 * @param line the html document
	 * @return the line with table cells separated
	 */
	@Override
	public String transform(String line) {
		
		// Whitespace after a cell tag collapses to one space, so the text of adjacent cells stays
		// apart once tags are stripped. For example, "</td>\n  <td>" becomes "</td> <td>".
		// Whitespace between rows is removed entirely.
		line = line.replaceAll("</td>(\\s)*<", "</td> <");	
		line = line.replaceAll("<td>(\\s)*<", "<td> <");
		line = line.replaceAll("</tr>(\\s)*<tr", "</tr><tr");
		return line;
	}

	@Override
	public boolean isCacheable() {
		return true;
	}
}
