package unnamed;

/**
 * A class to list items with virtual index
 * Do not use remote document as index
 * {@link SimpleListPage#fetchPage()}
 * 
 */

public abstract class SimpleListPage extends ListPage {

	private static final long serialVersionUID = 1L;

	public SimpleListPage(String title, String prefix, String suffix) {
		// ListPage stores these as code, category and title: title becomes the code, prefix the
		// category, and suffix the title.
		super(title, prefix, suffix);
	}

	/**
	 * Browse indexed documents
	 */
	@Override
	public void fetchPage() {
		checkStats();
		// Placeholder content lets rendering go on without a fetched document.
		this.setContent("***** no xml is needed *****");
	}

	@Override
	public boolean keepsMarkup() {
		return true;
	}
}
