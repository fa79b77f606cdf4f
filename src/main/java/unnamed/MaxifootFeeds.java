/*
 * Builds MAXIFOOT league items by splitting the fetched page on a fixed anchor marker and keeping
 * the cleaned text up to the next "</td>".
 */
package unnamed;

/**
 * Ligue 1 et Ligue 2.
 */
public final class MaxifootFeeds extends NewsSource {

	private static final long serialVersionUID = 1L;

	public MaxifootFeeds() {
		super(Publication.MAXIFOOT);
		this.query.encoding = "iso-8859-1";
	}

	/**
	 * Recherche les informations de la page 1 et 2.
	 */
	@Override
	public final String transform(final String headline) {
		final String pgnum = params[0];
		final int from = 0;
		final String[] s = headline.split("<i>top</i></a>");
		// Piece 0 precedes the first marker, so items start at index 1, and each id joins pgnum,
		// "!!" and that index, for example "1!!3".
		for (int i = from + 1; i < s.length; i++) {
			final int j = s[i].indexOf("</td>");
			if (j != -1) {
				final String resume = TextUtils.clean(s[i].substring(0,
						j));
				addSimpleItem(resume, pgnum + "!!"
						+ i);
			}
		}
		String title = "Ligue 1, journée";
		// Page "1" is titled Ligue 2, and any other page Ligue 1.
		if (pgnum.equals("1"))
			title = "Ligue 2, journée";
		return buildOutput(title);
	}

	@Override
	public final CacheEntry createOptions() {
		final String url = getUrl();
		return new CacheEntry(url, 1, "presse", this.pageInfo.getId());
	}

}
