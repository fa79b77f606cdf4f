package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the pages PageFetcher runs: holds what PageSource asks for. By default the page fetches
 * the request address with protocol "4", each "%n" placeholder taking the n-th argument, and its
 * text is the fetched page cut by the boundaries, with the replacement pairs applied and the
 * blocks between the removal pairs dropped.
 */
public abstract class Page extends PageFetcher {

	private static final long serialVersionUID = 1L;
	public PageInfo pageInfo = new PageInfo();
	public SearchQuery query = new SearchQuery();
	public ResultState resultState = new ResultState();
	public ArticleBoundaries boundaries = new ArticleBoundaries();
	/**
	 * Pairs: the text to find, then its replacement.
	 */
	public String[] replacements = null;
	/**
	 * Pairs of start and end markers of the blocks to remove.
	 */
	public String[] removals = null;

	public Page() {
		configure("4", new String[] { "%1" }, 1);
	}

	public Page(String mode) {
		super(mode);
		configure("4", new String[] { "%1" }, 1);
	}

	public Page(String code, String title) {
		this();
		pageInfo.setCodeAndTitle(code, title);
	}

	/**
	 * protocol is the WebFetcher protocol code ("4" plain fetch, "8" download, "9" with cookies,
	 * ...), placeholders the markers of the arguments in the address (null for none),
	 * argumentCount the number of arguments the request expects.
	 */
	final void configure(String protocol, String[] placeholders, int argumentCount) {
		query.title = protocol;
		query.setArguments(placeholders != null ? placeholders : new String[0]);
		query.index = argumentCount;
	}

	@Override
	public PageInfo getService() {
		return pageInfo;
	}

	@Override
	public SearchQuery getSettings() {
		return query;
	}

	@Override
	public ResultState getState() {
		return resultState;
	}

	/**
	 * The request address with each placeholder replaced by the argument at the same rank; a
	 * placeholder without an argument stays as it is. For the posting protocols ("1", "x", "0")
	 * the arguments are form field names that WebFetcher posts, so the address is left as it is.
	 */
	@Override
	public String getUrl() {
		String url = query.getUrl();
		boolean posted = query.title.equals("1") || query.title.equals("x") || query.title.equals("0");
		if (params != null && !posted) {
			for (int i = 0; i < query.arguments.size() && i < params.length; i++) {
				url = url.replace(query.arguments.get(i), params[i]);
			}
		}
		return url;
	}

	/**
	 * The address of the original page on its own first line, so the desktop client can open it;
	 * empty when no source address is kept.
	 */
	@Override
	public String getHeader() {
		String url = resultState.sourceUrl;
		if (url == null || url.equals("")) {
			return "";
		}
		return url + "\n";
	}

	@Override
	public ArticleBoundaries getBoundaries() {
		return boundaries;
	}

	@Override
	public List getReplacements() {
		List list = new ArrayList();
		if (replacements != null) {
			list.addAll(Arrays.asList(replacements));
		}
		return list;
	}

	@Override
	public List getFilters() {
		if (removals == null) {
			return null;
		}
		return new ArrayList(Arrays.asList(removals));
	}

	@Override
	public String getFetchOptions() {
		return query.title;
	}

	/**
	 * The placeholders and "key=value" post parameters of the request: WebFetcher fills the
	 * placeholders with the arguments and posts the pairs.
	 */
	@Override
	public List getFetchParameters() {
		return query.arguments;
	}

	/**
	 * The page text is the fetched text unless a page changes it.
	 */
	@Override
	public String transform(String text) {
		return text;
	}
}
