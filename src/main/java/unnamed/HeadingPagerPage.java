package unnamed;

/**
 * A class to render html chapter sub pages according to page number
 * pages are delimited with <h1> tag, with a title and the html section
 * {@code title}	
 * {@code <p> text...</p>}
 * 
 * pages are retrieved with page number calculated by markup <h1> presence
 * 
 */

public abstract class HeadingPagerPage extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param title the section title
	 * @param url the page content url
	 * @param subtitle the section subtitle
	 */
	public HeadingPagerPage(String title, String url, String subtitle) {
		super(subtitle, title);
		this.query.setUrl(url);
		this.query.index = 1;
	}

	/**
	 * Retrieve a specific page
	 * @param line the first large range html
	 * @return the substring processed
	 */
	@Override
	public final String transform(String line) {

		String[] pages = line.split("<h1>");
		int count;

		try {
			count = Integer.valueOf(params[0]);
		} catch (NumberFormatException e) {
			count = 0;
		}
		// Page numbers are zero-based. params[0] of 0 selects pages[1], the first heading, because
		// pages[0] holds the text before it. A non-numeric value falls back to the first heading.
		count++;
		if (count >= pages.length)
			count = 1;

		String text = pages[count];

		// Each page splits into the heading title before "</h1>" and the content after it.
		String[] items = text.split("</h1>");

		String title = items[0].trim();
		String content = items[1].trim();

		pageInfo.subtitle = title;

		// "Suivant" is offered only when another heading follows. count is also the next page's
		// zero-based number.
		if (count < pages.length - 1)
			setLid(ActionCode.MOBILE_AIDE.code + "/" + count, "Suivant");

		return content;
	}

	@Override
	public final boolean isCacheable() {
		return true;
	}
}
