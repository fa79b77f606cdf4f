/*
 * Builds one menu page that sends a single search term to several audio libraries and lists, for
 * each, a localized label with its result count and a link to that library's own search command.
 * transform does all the work: each library is queried in turn through fetchSummaryBetween,
 * fetchBnfaSummary, fetchAudibleSummary or a Login count, and the extracted text is appended to
 * its label by addLabeledItem. fetchPage fetches nothing, and a failed fetch yields an empty count
 * rather than an error.
 */
package unnamed;

/**
 * This class lists several audio libraries, each with the number of results
 * found for the search.
 */
public final class AudiothequeSearch extends ListPage {

	private static final long	serialVersionUID	= 1L;


	/**
	 * Builds the plugin with initial parameter settings.
	 */
	public AudiothequeSearch() {
		super(CommandKind.AUDIOTHEQUES.code, CommandKind.AUDIOTHEQUES_DETAIL.code, CommandKind.AUDIOTHEQUES.title);
	}


	@Override
	public final void fetchPage() {
		// Nothing is fetched here; transform queries each library itself.
		checkStats();
		// The placeholder only gives the page some content; transform ignores its argument and
		// builds the listing from params[0].
		setContent("***** no xml is needed *****");
	}


	/**
	 * builds a listing of resource names, each with a search summary
	 * giving the number of results found in that resource.
	 */
	@Override
	public final String transform(String link) {
		// When routeRequest reports the request handled, the content it built is returned and no
		// library is queried.
		if(routeRequest()) {
			return content.toString();
		}
		// Eole, abs78, audiocite, bnfa and the bsr count get the URL-encoded term; audible
		// receives params[0] unchanged.
		String query = urlTools.encodeValue(params[0]);
		String encodedValue = query;
		String resourceLabel;

		// eole search
		String urlPattern = "https://eole.avh.asso.fr/moteur-de-recherche/audio?basic[title_author_resume][search]=%v&basic[voix][filter]=&sort=score%20desc";
		String searchUrl = urlPattern.replace("%v", query);

		String searchExpression = "pour un total de ";
		String htmlEnd = "<";
		String localResource = "eole-multi";
		// Each library gets its own cache entry, keyed by the encoded term with lifetime 8 and its
		// own resource name, so the counts of different libraries are stored under different
		// names.
		CacheEntry cacheEntry = new CacheEntry(encodeUrl(encodedValue), 8, "ouvrage", localResource);
		resourceLabel = fetchSummaryBetween(searchUrl, searchExpression, htmlEnd, cacheEntry);
		// A missing eole count shows as " Aucun résultat"; abs78 has no such fallback and keeps an
		// empty count.
		if (resourceLabel.equals("")) resourceLabel = " Aucun résultat";
		addLabeledItem(getMessage("ouvrage.eole") + resourceLabel, encodeName(params[0]) + "!!0!!audiotheque", 
				"", CommandKind.EOLERECHERCHESIMPLE.code);


		// abs78 search
		urlPattern = "http://www.bsvesinet.fr/dalvevo/vesinet.php?find=%v";
		searchUrl = urlPattern.replace("%v", query);
		searchExpression = "<p>";
		htmlEnd = "</p>";
		localResource = "abs78-multi";
		cacheEntry = new CacheEntry(encodeUrl(query), 8, "ouvrage", localResource);
		resourceLabel = fetchSummaryBetween(searchUrl, searchExpression, htmlEnd, cacheEntry);
		resourceLabel= getMessage("ouvrage.abs78") + resourceLabel;
		addLabeledItem(resourceLabel, encodeName(params[0]) + "!!Tous!!audiotheque", "", CommandKind.ABS78.code);


		// bsr search counts the books found
		Login login = new Login();
		int nbLines = login.countResults(query);

		// The count is pluralised only above one: 0 gives " 0 livre", 1 gives " 1 livre", 2 gives
		// " 2 livres".
		String books = " " + nbLines + " livre";
		if (nbLines > 1) {
			books += "s";
		}
		String bsrLabel= getMessage("ouvrage.bsr") + books;

		addLabeledItem(bsrLabel, encodeName(params[0]) + "!!audiotheque", "", CommandKind.BSR.code);


		// audible search
		resourceLabel = fetchAudibleSummary(params[0]);
		resourceLabel = getMessage("ouvrage.audible") + resourceLabel;
		addLabeledItem(resourceLabel, encodeName(params[0]) + "!!0!!audiotheque", "", CommandKind.AUDIBLE.code);

		// audiocite search
		urlPattern = "https://www.audiocite.net/recherche.php?r1=%v";
		searchUrl = urlPattern.replace("%v", query);
		searchExpression = "<a class=\"search1\">";
		htmlEnd = "</a>";
		localResource = "audiocite-multi";
		// Unlike eole and abs78, the audiocite cache key is built from the raw params[0], not the
		// encoded term.
		cacheEntry = new CacheEntry(encodeUrl(params[0]), 8, "ouvrage", localResource);
		resourceLabel = fetchSummaryBetween( searchUrl, searchExpression, htmlEnd, cacheEntry );

		// An empty result, whether from a missing marker or a failed fetch, is shown as an
		// uncomputed count rather than as zero.
		if (resourceLabel.contentEquals("")) {
			resourceLabel = "nombre de résultat non calculé";
		}
		addLabeledItem(getMessage("ouvrage.audiocite" ) + resourceLabel, encodeName(params[0]) + "!!0!!audiotheque", "", CommandKind.AUDIOCITE.code);

		// bnfa search
		resourceLabel = fetchBnfaSummary(params[0]);
		// The bnfa link carries the term, "0" and "audiotheque" joined by "!!", and
		// BnfaSearch.transform adds a return item to this menu when it receives exactly three
		// params.
		addLabeledItem(getMessage("ouvrage.bnfa") + " " + resourceLabel, encodeName(params[0]) + "!!0!!audiotheque", "", CommandKind.BNFA.code);

		return buildOutput(getMessage("ouvrage.recherche"));
	}// end transform()

	
	/**
	 * gets the number of results of an Audible search
	 * @param encodedText
	 */
	private static String fetchAudibleSummary(String encodedText) {
		// The term is substituted into the URL as given, and the page is fetched through the proxy
		// prefix without a cache entry.
		String audibleUrlPattern = "https://www.audible.fr/search?pf_rd_p=278484cd-dc66-4e71-95be-b2c713852347&pf_rd_r=T0CT72P5DDMWQ6X8NH1B&ref=a_search_c4_3&keywords=%1&pageSize=50&feature_six_browse-bin=21338609031";
		String audibleUrl = audibleUrlPattern.replace("%1", encodedText);
		WebFetcher audibleFetcher;
		String proxyUrl = "https://proxy.example/lib/proxy.php?url=";
		String testUrl = proxyUrl + audibleUrl;
		String audibleSearch = "resultsSummarySubheading";
		String markerEnd = "</span>";
		int startAudible;
		int endAudible;
		String audibleNumber = "";
		int startNumber;
		int endNumber;
		String html;
		String htmlStart = ">";
		try {
			audibleFetcher = new WebFetcher();
			html = audibleFetcher.fetchText(testUrl);
			// The count is the text after the first ">" following the summary marker and before
			// the next "</span>": "...>25 résultats</span>" gives " 25 résultats", untrimmed.
			startAudible = html.indexOf(audibleSearch);
			if (startAudible != -1) {
				startNumber = html.indexOf( htmlStart, startAudible);
				if ( startNumber == -1 ) {
					return "";
				}
				startNumber ++;
				endNumber = html.indexOf(markerEnd, startNumber);
				if ( endNumber == -1 ) {
					return "";
				}
				audibleNumber = " " + html.substring(startNumber, endNumber);
			}
		} catch (ConnectionException e) {
			// The failure happens before audibleNumber is set, so the caller gets an empty count.
			e.printStackTrace();
		}
		return audibleNumber;
	}


	/**
	 * gets number of results in a BNFA search page
	 * @param encodedText
	 */
	private String fetchBnfaSummary(String encodedText ) {
		CacheEntry cacheEntry;
		String url;
		// fetch search result
		String searchUrlPattern = "https://www.bnfa.fr/recherche?count=50&q=%v";
		url = searchUrlPattern.replace("%v", urlTools.encodeValue(encodedText));
		String searchExpression = "nombre-resultats";
		String htmlEnd = "<";
		String countResults = "";
		try {
			cacheEntry = new CacheEntry(encodeUrl(encodedText), 8, "ouvrage", "bnfa-multi");
			String localResource = new WebFetcher(cacheEntry).fetchText(url);
			int startMark, stopMark;
			int htmlStart;
			// The count runs from just after the first ">" following "nombre-resultats" to the
			// next "<", so a span holding "42 résultats" gives " 42 résultats"; any missing marker
			// returns an empty string.
			startMark = localResource.indexOf(searchExpression);
			if (startMark == -1) return countResults;
			htmlStart=localResource.indexOf(">", startMark);
			if (htmlStart == -1) return countResults;
			htmlStart ++;
			stopMark=localResource.indexOf(htmlEnd, htmlStart);
			if (stopMark == -1) return countResults;
			countResults = localResource.substring(htmlStart, stopMark);
			countResults = " " + countResults;
		} catch (ConnectionException e) {
			e.printStackTrace();
		}		
		return countResults;
	}

	
	
	/**
	 * gets total number of results in external resource search
	 * @param url
	 * @param searchExpression
	 * @param endMarker
	 * @param cacheEntry
	 */
	private static String fetchSummaryBetween(String url, String searchExpression,
			String endMarker, CacheEntry cacheEntry) {
		WebFetcher webResource;
		String resourceLabel;
		int startMark, stopMark;
		String localResource;
		try {
			webResource = new WebFetcher(cacheEntry);

			// Only URLs starting with the proxy prefix are read as iso-8859-1 with request flag
			// "x"; every other URL is read as utf-8 with flag "0".
			if (url.startsWith("https://proxy.example/lib/proxy.php?url=")) {
				webResource.request(url, null, "x", null, null, "iso-8859-1");
			} else {
				webResource.request(url, null, "0", null, null, "utf-8");
			}
			// take only first  occurrence
			localResource = webResource.content;

			startMark = localResource.indexOf(searchExpression);
			if (startMark == -1) return "";
			// The end search starts at the expression's beginning, so the end marker must not
			// occur inside the search expression, or stopMark would precede startMark and
			// substring would throw.
			stopMark=localResource.indexOf(endMarker, startMark);
			if (stopMark == -1) return "";
			startMark=startMark+searchExpression.length();
			// For expression "pour un total de " and end "<", a page holding "pour un total de 12
			// résultats<" gives " 12 résultats": trimmed, then prefixed with one space.
			resourceLabel=localResource.substring(startMark, stopMark);
			resourceLabel=resourceLabel.trim();
			resourceLabel= " "+resourceLabel;
		} catch (ConnectionException e) {
			e.printStackTrace();
			return "";
		}		
		return resourceLabel;
	}


	@Override
	public final boolean isCacheable() {
		return true;
	}



}// end class
