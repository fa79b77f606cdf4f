package unnamed;

import java.util.List;

/**
 * What PageFetcher asks of the page it runs: the service description, the request settings, the
 * result state, the address to fetch and how, how to cut the article out of the fetched page, and
 * the page's own transformation of the text.
 */
public interface PageSource {

	PageInfo getService();

	SearchQuery getSettings();

	ResultState getState();

	/**
	 * The address to fetch, with the request arguments in place.
	 */
	String getUrl();

	String getHeader();

	ArticleBoundaries getBoundaries();

	/**
	 * Pairs: the text to find, then its replacement.
	 */
	List getReplacements();

	/**
	 * Pairs of start and end markers of the blocks to remove, or null when there are none.
	 */
	List getFilters();

	/**
	 * The protocol code WebFetcher.request dispatches on.
	 */
	String getFetchOptions();

	/**
	 * Extra parameters of a posted request, or null.
	 */
	List getFetchParameters();

	String transform(String text);
}
