package unnamed;

/**
 * A shop's list of the products of one shelf: params[0] is the number of the shelf in shelves
 * (pairs: the address of the shelf, then its name), as the shop's tree gives it. A number out of
 * the list, or not a number, opens the first shelf.
 */
public abstract class ShelfListPage extends ListPage {

	private static final long serialVersionUID = 1L;

	private final String[] shelves;
	private final String listTitle;
	private final String cacheTag;

	protected ShelfListPage(String code, String detailCode, String title, String[] shelves, ElementFilter itemFilter,
			String cacheTag) {
		super(code, detailCode, title);
		this.shelves = shelves;
		this.listTitle = title;
		this.cacheTag = cacheTag;
		query.setUrl(shelves[0]);
		query.index = 1;
		filter.setFilter(itemFilter);
	}

	@Override
	public final void setParams(String[] args) throws ArgumentCountException {
		if (args.length > 0) {
			int index = 0;
			try {
				index = Integer.valueOf(args[0].trim());
			} catch (NumberFormatException e) {
				index = 0;
			}
			if (index < 0 || index >= shelves.length / 2) {
				index = 0;
			}
			query.setUrl(shelves[index * 2]);
			pageInfo.title = shelves[index * 2 + 1] + " - " + listTitle;
		}
		super.setParams(args);
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(query.getUrl()), 24, "commerce", cacheTag);
	}
}
