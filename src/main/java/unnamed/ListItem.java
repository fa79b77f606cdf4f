package unnamed;

/**
 * One line of a user list (podcasts, radios, quotes, stops): its id, its tag and an optional
 * category.
 */
public final class ListItem {
	public String id = "";
	public String tag = "";
	public String category = "";

	public ListItem(String id, String tag) {
		this(id, tag, "");
	}

	public ListItem(String id, String tag, String category) {
		this.id = id;
		this.tag = tag;
		this.category = category;
	}
}
