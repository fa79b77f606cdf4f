package unnamed;

/**
 * One page of the url registry: its title, its address and the list (pc..., sr...) it comes from.
 * title and category are the names some callers use for name and type.
 */
public final class PageEntry {
	public String name = "";
	public String title = "";
	public String url = "";
	public String type = "";
	public String category = "";

	public PageEntry(String name, String url, String type) {
		this.name = name;
		this.title = name;
		this.url = url;
		this.type = type;
		this.category = type;
	}
}
