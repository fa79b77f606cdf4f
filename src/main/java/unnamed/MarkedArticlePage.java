package unnamed;

/**
 * A site's page read as an article: params[0] is its address. The text runs from a title marker to
 * an end marker, without the skipped blocks (pairs of start and end markers), and is cached for the
 * hours given in its cache folder.
 */
public abstract class MarkedArticlePage extends AbstractTextSource {

	private static final long serialVersionUID = 1L;

	private final int cacheHours;
	private final String cacheFolder;
	private final String cacheTag;

	protected MarkedArticlePage(String code, String title, String[] titleMarkers, String[] endMarkers,
			String[] skippedBlocks, int cacheHours, String cacheFolder, String cacheTag) {
		super(code, title + "\n");
		query.setUrl("%1");
		query.index = 1;
		boundaries.setMarkers(titleMarkers, endMarkers);
		removals = skippedBlocks;
		this.cacheHours = cacheHours;
		this.cacheFolder = cacheFolder;
		this.cacheTag = cacheTag;
	}

	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(encodeUrl(params[0]), cacheHours, cacheFolder, cacheTag);
	}
}
