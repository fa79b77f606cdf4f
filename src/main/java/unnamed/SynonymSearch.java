/*
 * Looks up synonyms of a word on synonymo.fr, keeping the page from the first <h1> to </ul> and
 * filtering its <a> elements with the given markers.
 */
package unnamed;

public final class SynonymSearch extends ListPage {
	
	private static final long serialVersionUID = 1L;

	private String urlTemplate =  "http://www.synonymo.fr/synonyme/%1";

	private static final String HEADER_START[] = { "<h1>" };

	private static final String LIST_END[] = { "</ul>" };

	private ElementFilter articleFilter = new ElementFilter(new String[] { "<a " },
			new String[] { "</a>" }, null, new String[] {
			"dictionnaire_des_synonymes" });

	private static final String linkLabel[] = { "consulter les synonymes de ",
		""	};

	public SynonymSearch() {
		super(CultureSources.SYNONYME.code, CultureSources.SYNONYME.code, CultureSources.SYNONYME.label);

		query.setUrl(urlTemplate);
		replacements = linkLabel;
		filter.setFilter(articleFilter);
		boundaries.setMarkers(HEADER_START, LIST_END);
	}

	private String fileName = "";
	
	@Override
	public final void setParams(String[] theParams) throws ArgumentCountException {
		if (theParams != null && theParams.length != 0) {
			String param = theParams[0];
			// The parameter is decoded first, so a percent-encoded URL is handled like a plain
			// one.
			param=urlTools.decode(param);

			// accepts a full url or a page name
			int pipe;
			if (param.indexOf("http") != -1 && (pipe = param.lastIndexOf("/")) != -1) {
					param = param.substring(pipe + 1);
					theParams[0] = param;
			}
			// fileName stays "" when no parameters are given, and then serves as the cache key
			// below.
			this.fileName = param;
		}
		super.setParams(theParams);
	}

	
	@Override
	public final CacheEntry createOptions() {
		return new CacheEntry(fileName, 168,
				"culture", CultureSources.SYNONYME.code);
	}
	
}
