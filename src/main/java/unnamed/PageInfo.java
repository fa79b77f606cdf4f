package unnamed;

import java.io.Serializable;

/**
 * Description of the service a page serves: its code, its name, the code its links lead to
 * (category), the content type (ContentType ordinal as text) and the code of the page above it.
 */
public final class PageInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	public String code = "";
	public String title = "";
	public String category = "";
	public String type = String.valueOf(ContentType.BASE.ordinal());
	public String parent = "";
	// shown under the title by the pages that keep one (index name, current heading)
	public String subtitle = "";

	public PageInfo() {
	}

	public PageInfo(String code, String title) {
		setCodeAndTitle(code, title);
	}

	public final void setCodeAndTitle(String code, String title) {
		this.code = code;
		this.title = title;
	}

	public final String getId() {
		return code;
	}

	public final String getCode() {
		return code;
	}

	public final String getName() {
		return title;
	}

	public final String getTitle() {
		return title;
	}

	public final String getCategory() {
		return category;
	}
}
