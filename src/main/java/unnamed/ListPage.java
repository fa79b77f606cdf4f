package unnamed;

import java.util.ArrayList;

/**
 * Base class for commands that render a list of links parsed from an html page
 *
 */

public abstract class ListPage extends BaseCommand {

	private static final long serialVersionUID = 1L;
	private FileLogger log = new FileLogger();
	// entries without a link are kept under "*"
	public boolean keepDuplicates = true;

	/**
	 * A Constructor using Request
	 */
	public ListPage() {
		super("4", new String[] { "%1" }, 1);
		this.pageInfo.type = String.valueOf(ContentType.LIST.ordinal());
	}

	/**
	 * make a link into with url
	 * @param url
	 */
	private ListPage(String url) {
		super(url, "4", new String[] { "%1" }, 1);
		this.pageInfo.type = String.valueOf(ContentType.LIST.ordinal());
	}

	/**
	 * try to make a list of items with title
	 * @param url
	 * @param title
	 * @param subtitle
	 */
	public ListPage(String url, String title, String subtitle) {
		// Callers pass (code, code of the detail page the items lead to, title): url becomes the
		// code, title the category and subtitle the title.
		this();
		this.pageInfo.code = url;
		this.pageInfo.category = title;
		this.pageInfo.title = subtitle;
	}

	/**
	 * This is the optional constructor if needed that call the private constructor url
	 * @param url
	 * @param title
	 * @param subtitle
	 * @param extra
	 */
	public ListPage(String url, String title, String subtitle, String extra) {
		// Here url goes to the base command, while title becomes the code, subtitle the category,
		// and extra the title.
		this(url);
		this.pageInfo.code = title;
		this.pageInfo.category = subtitle;
		this.pageInfo.title = extra;
	}
	/**
	 * Convert degrees to radians
	 * @param value the angle in degrees
	 * @return the angle in radians
	 */
	public static double toRadians(double value)
	{
		// 180 degrees gives pi and 90 gives pi / 2.
		return value * Math.PI / 180.0D;
	}
	
	@Override
	public String transform(String line)
	{
		return renderList(line, true);
	}

	/**
	 * Retrieve HTML list data items from http response line. Allow to view any list
	 * of items found with hrefs.  When autonumber is true, automatically 
	 * add a number before line to activate body call and return only the items found.
	 * 
	 * @param line the document to process
	 * @param autonumber the items number prefixed to content of hrefs
	 * @return the result count message, or the not found message
	 */
	public final String renderList(String line, boolean autonumber) {
		int counter = 1;
		int entitycount = 0;
		/**
		 * Résultats de liste
		 */
		if (done)
			return line;

		// Parsing only happens when done is unset. Otherwise the line is returned untouched.
		HtmlResultParser parser = new HtmlResultParser(line, filter, query.getUrl());
		parser.deezerAutoplay = false;
		parser.fullLine = supportsFilter();
		parser.defaultWildcard = this.keepDuplicates;
		parser.decodeEntities = false;
		ArrayList links = parser.parseEntries();

		
		this.log.printDebug("Liste éléments " + links.size());

		/**
		 * traiter les résultats
		 */
		for (int i = 0; i < links.size(); i++) {
			HtmlLink hl = (HtmlLink) links.get(i);
			String label = hl.label;
			String code = hl.url.trim();

			// Items coded "*" are neither numbered nor counted. Entries A, *, B become "1 A", "*",
			// "2 B".
			if (autonumber && !code.equals("*"))
				label = (counter++) + " " + label;
			addSimpleItem(label, code);
			if (!code.equals("*"))
				entitycount++;
			
			// The item is added before this check, so items 0 through getTimeout() + 1 are listed.
			// With 10 that is 12 items.
			if(i > getTimeout()){
				break;
			}
		}
		
		// Only counted links decide the outcome. A list holding only "*" items clears the link and
		// reports not found.
		if (entitycount != 0)
			return formatCountMessage("msg.list.result", entitycount);
		else
		{
			resultState.sourceUrl = null;
			return getMessage("msg.error.notfound");
		} 
	}

	/**
	 * If true filter items according to pattern
	 * 
	 * @return true if browse command allows filter
	 */
	public boolean supportsFilter() {
		// Filtering is off unless a subclass returns true.
		return false;
	}

	@Override
	public boolean isCacheable() {
		return true;
	}

	// the html list keeps its links on the web
	@Override
	public boolean keepsMarkup() {
		return isRawMode();
	}
}
