package unnamed;

/**
 * Search by interrogation of a webService located on Wikipedia. 
 * 
 *
 */
public final class WikipediaSearch extends ListPage {
	
	private static final long serialVersionUID = 1L;

	private String urlTemplate = "https://fr.wikipedia.org/w/api.php?action=opensearch&search=%1&limit=20&namespace=0&format=json&utf8=";

	public WikipediaSearch() {
		// The detail code passed here is the one WikipediaArticle registers as its own code, so
		// each result URL opens that table of contents.
		super(CultureSources.WIKIPEDIA.code, CultureSources.WIKIPEDIA_DETAIL.code, CultureSources.WIKIPEDIA.label);

		query.setUrl(urlTemplate);
		query.index = 1;
		
	}

	@Override
	public final String transform(final String pageContent) {
		// When the inherited done flag is set, the content passes through untouched.
		if (done) {
			return pageContent;
		}
		// flatten the JSON answer into '#' separated parts with '|' separated values
		String lastHttpContent = pageContent.replace("],", "").replace("]]", "").replace("\",", "|").replace("[\"", "#").replace("\"", "");
		String[] ouiElements = lastHttpContent.split("#");
		// no result: the answer has no title list nor url list
		if (ouiElements.length < 5) {
			resultState.sourceUrl = null;
			return getMessage("msg.error.notfound");
		}
		String[] names = ouiElements[2].split("\\|");
		String[] urls = (ouiElements[4].trim()).split("\\|");

		String host = getHost();
		
		// clear the stored return link
		new ProtectedFileStore().removeProperty("protect/user/temp/%1.txt",
				host, "wp.retour");
		
		// Titles and URLs are paired by position, so their counts must match.
		if (ouiElements[4].trim().equals("") || names.length == 0 || names.length != urls.length) {
			
			resultState.sourceUrl = null;
			return getMessage("msg.error.notfound");
		}
		
		for (int i = 0; i < names.length; i++) {
			addSimpleItem((i+1) + " " + names[i], urls[i]);
		}

		// The encoded search term is stored only after a successful listing; WikipediaArticle
		// reads it back in access mode.
		new ProtectedFileStore().setTemp(host, "wp.retour", encodeUrl(params[0]));

		return formatCountMessage("msg.list.result", names.length);
	}

	@Override
	public final void setParams(String[] theParams) throws ArgumentCountException {
		if (theParams != null && theParams.length != 0) {
			// A "+" in the term becomes "%20" before the base class takes the parameters.
			theParams[0] = theParams[0].replace("+", "%20");
		}
		super.setParams(theParams);
	}
	
	@Override
	public final CacheEntry createOptions() {
 		String originalParam = encodeUrl(params[0]);
  		return new CacheEntry(originalParam, 24, "culture", super.session.getCode());
	}
}
