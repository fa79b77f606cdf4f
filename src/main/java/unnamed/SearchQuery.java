/*
 * Holds a query URL, its argument list and a flat list of URL pairs that YoutubeSearchCommand
 * fills and reads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SearchQuery {
		
	public String title = "";
	public int index = 0;
	public String encoding = "utf-8";
	public List<String> pairs = new ArrayList<String>();
	public boolean enabled = false;
	List<String> arguments = new ArrayList<String>();
	private String url = "";
	private static StringEncoder textUtils = new StringEncoder();

	public SearchQuery() {
	}
	
	public SearchQuery(String key, String title, String[] arguments) {
		this.url = key;
		this.title = title;
		this.index = 0;
		setArguments(arguments);
	}

	public final String getUrl() {
		if (url != null) {
			return url;
		}
		return "";
	}
	
	/**
	 * Stores the decoded URL. When the arguments are exactly the single placeholder %1 and the new
	 * URL has no %1, the argument list is emptied.
	 */
	public final void setUrl(String currentUrl) {
		url = textUtils.decode2(currentUrl);
		boolean usesArgument = false;
		if (arguments.size() == 1 && arguments.get(0).equals("%1")) {
			usesArgument = true;
		}
		if (usesArgument && getUrl().indexOf("%1") == -1) {
			arguments.clear();
		}
	}

	public final void setArguments(String[] values) {
		if (values != null) {
			arguments.clear();
			arguments.addAll(Arrays.asList(values));
		}
	}
	
	/**
	 * pairs alternates first and second values. A pair is skipped when urlA equals any stored
	 * element, including a stored second value.
	 */
	public final void addPair(String urlA, String urlB) {
		for (int i = 0; i < pairs.size(); i++) {
			if (pairs.get(i).equals(urlA)) {
				return;
			}
		}
		pairs.add(urlA);
		pairs.add(urlB);
	}
	
}
