package unnamed;

/**
 * One line of a user list (podcasts, radios, quotes, stops): its id, its tag and an optional
 * category. title is the id and label the tag as some callers name them; url is the category.
 */
public final class ListItem {
	public String id = "";
	public String tag = "";
	public String title = "";
	public String label = "";
	public String url = "";

	public ListItem(String id, String tag) {
		this(id, tag, "");
	}

	public ListItem(String id, String tag, String category) {
		this.id = id;
		this.tag = tag;
		this.title = id;
		this.label = tag;
		this.url = category;
	}
}
