package unnamed;

/**
 * A class to retrieve html sections light weight filter
 * 
 */
public abstract class HeadingSectionPage extends HtmlTablePage {

	private static final long serialVersionUID = 1L;

	public HeadingSectionPage(String title, String url) {
		super(title, "\n");
		this.query.setUrl(url);
		// Heading numbers are read from params[0] and params[1], so transform expects at least two
		// parameters.
		this.query.index = 2;
		this.resultState.passThrough = false;
	}

	/**
	 * Retrieve a specific section: the h1 heading numbered by params[0],
	 * then the h2 heading numbered by params[1] after it, up to the next heading
	 * 
	 * @param line the html document
	 * @return the substring processed
	 */
	@Override
	public final String transform(String line) {
		int start = 0;
		int sub = 0;
		int offset = 0;
				
		// A zero h1 or zero h2 number yields an empty section before any search is done.
		if (Integer.valueOf(params[0]) == 0)
			return "";
		else
		{
			while (start++ < Integer.valueOf(params[0]))
			{
				offset = line.indexOf("<h1>", offset + 1);
			}
		}
		
		if (Integer.valueOf(params[1]) == 0)
			return "";
		else
		{
			while (sub++ < Integer.valueOf(params[1]))
			{
				offset = line.indexOf("<h2>", offset + 1);
				if (offset == -1)
					return "";
			}	
		}
		
		// The section runs up to the next tag starting with "<h", or to the end of the document
		// when none follows.
		int end = line.indexOf("<h", offset + 1);
		
		if (end == -1)
			end = line.length();		
				
		line = line.substring(offset, end);
		
		if (isAccessMode())
			line += "\nEntrer pour revenir aux sections";
		
		return line;
	}

	@Override
	public final boolean keepsMarkup() {
		// In access mode a section is a single page.
		if (isAccessMode())
			return false;
		else
			return true;
	}
	
	@Override
	public final boolean isCacheable() {
		return true;
	}
}
