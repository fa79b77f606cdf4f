/*
 * Shows one results table from a football calendar page. setParams takes two arguments: the first
 * picks the league page, 0 or 1, and the second is read in transform to pick the part after a
 * "top" anchor. transform cuts that part at its table end, turns cells into spaces and lines into
 * paragraphs. Pages are read as ISO-8859-1 and are not cached.
 */
package unnamed;

/**
 * lecture des résultats d'un championnat de football
 */
public final class MaxifootCalendar extends AbstractTextSource {
	private static final long serialVersionUID = 1L;

	private String[] urls = {
		"https://www.maxifoot.fr/calendrier-ligue-1-france.htm",
		"https://www.maxifoot.fr/calendrier-ligue-2-france.htm"
	};

	public MaxifootCalendar() {
		super(Publication.MAXIFOOT.code, Publication.MAXIFOOT.title+"\n");
		query.index = 2;
		query.encoding = "iso-8859-1";
	}


	@Override 
	public final void setParams(final String[] strings) throws ArgumentCountException {
		if (strings.length == 2) {
			int serie = 0;
			try {
				// A non-numeric first argument leaves serie at 0, the first league page.
				serie = Integer.valueOf(strings[0]);
			}
			catch (final NumberFormatException nfe) {}
			query.setUrl(urls[serie]);
		}
		// Any other argument count leaves the address unchanged but still reaches the parent.
		super.setParams(strings);
	}


	@Override
	public final boolean keepsMarkup() {
		if (isAccessMode()) return false;
		return true;
	}


	@Override 
	public final boolean isCacheable() {
		return false;
	}


	@Override 
	public final String transform(final String content) {
		final String[] tableParts = content.split("<i>top</i></a>");
		// Index 0 is the text before the first "top" anchor, so index 1 is the first table after
		// it.
		final String table = tableParts[Integer.valueOf(params[1])];
		final int tableEndIndex = table.indexOf("</table>");
		// Without a closing table tag the whole part is kept.
		final String table2 = tableEndIndex != -1 ? table.substring(0, tableEndIndex) : table;
		final String table3 = table2.replace("</td>", " ");
		final String cleanedText = TextUtils.cleanText(table3).trim();
		final StringBuilder builder = new StringBuilder(cleanedText.length()+256);
		// For example, "A 2\nB 1" becomes "<p>A 2</p>\n<p>B 1</p>".
		builder.append("<p>").append( cleanedText.replace("\n", "</p>\n<p>") ).append("</p>");
		final String dirtyText = builder.toString();
		// retire les tirets et les espaces avant les balises
		final String cleaned2Text = dirtyText.replace(" -", "").replace(" <", "<");
		return cleaned2Text;
	}


	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry();
	}

}
