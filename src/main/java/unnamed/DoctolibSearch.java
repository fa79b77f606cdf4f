/*
 * Searches doctolib.fr for practitioners by specialty and place and lists each hit as a numbered
 * link. fetchPage runs first: it geocodes the place, maps the specialty through the alias pairs
 * and stores the final search URL in query. transform then parses the returned page into items and
 * paging links. Both methods read params, in the order specialty, place, then an optional suffix
 * to append.
 */
package unnamed;

/* Searches doctolib.fr by medical specialty and location.

Each result is listed as:

1. Doctor Name, specialty
   linked to the doctor's page
*/

public final class DoctolibSearch extends ListPage {

	private static final long serialVersionUID = 1L;
	/**
	 * Initial URL handed to query in the constructor; it stays in effect whenever fetchPage cannot
	 * build a search URL.
	 */
	private String doctorUrlTemplate = "https://www.doctolib.fr/doctors/%1/%2";
	/**
	 * Search URL with %1 for the specialty and %2 and %3 for the coordinates from the geocoder.
	 */
	private String doctorSearchUrl = "https://www.doctolib.fr/doctors/%1?latitude=%2&longitude=%3";
	// Pairs of colloquial specialty and the specialty name used in the url
	private String[] specialtyAliases = new String[] {
		"dentiste","dentiste",
		"infirmier","infirmier",
		"medecin","medecin-generaliste",
		"medecin generaliste","medecin-generaliste",
		"pediatre","pediatre",
		"gynecologue","gynecologue",
		"ophtalmologue","ophtalmologue",
		"dermatologue","dermatologue",
		"osteopathe","osteopathe",	
		"endocrinologue","endocrinologue",
		"gastro-enterologue","gastro-enterologue",
		"masseur","masseur-kinesitherapeute",
		"kine","masseur-kinesitherapeute",
		"masseur kinesitherapeute","masseur-kinesitherapeute",
		"psychologue","psychologue",
		"psychiatre","psychiatre",
		"pedicure","pedicure-podologue",
		"podologue","pedicure-podologue",
	};
	/**
	 * Placeholder names passed to query.setArguments, matching the two markers in
	 * doctorUrlTemplate.
	 */
	private String[] urlParams = new String[] {
		"%1",
		"%2"
		};
	/**
	 * Running item number, incremented before each item is added, so the first item is labelled
	 * "1. ".
	 */
	private int resultCount = 0;
	
	public DoctolibSearch() {
		super(AmeliSite.DOCTOLIB.code, AmeliSite.DOCTOLIB_DETAIL.code, AmeliSite.DOCTOLIB.title);
		query.setUrl(doctorUrlTemplate);
		query.setArguments(urlParams);
		query.index = 0;
		query.enabled = true; // Always enabled
	}

	@Override
	public String transform(String html) {
		if(this.done) return html;
		// Results are read from the page's JSON blocks, split on "@context".
		String[] entities = html.split("@context");
		// Starts at 1 because element 0 is the text before the first "@context" marker and holds
		// no entity.
		for(int iter = 1; iter < entities.length; iter++) {
			String entity = entities[iter];
			JsonScanner scanner = new JsonScanner(entity);
			try {
				// Construct item
				String nameString = scanner.readRawValue("\"Physician\"");
				// If no "Physician" key is found, the scanner is rewound so the "name" lookup
				// searches the whole block; otherwise it searches after that key.
				if(nameString.equals("")) scanner.pos = 0;
				nameString = scanner.readRawValue("\"name\":");
				// Blocks without a name or without a url are skipped and do not consume a result
				// number.
				if(nameString.equals("")) continue;
				String itemName = nameString + ", " + scanner.readRawValue("\"medicalSpecialty\"");
				String itemUrl = scanner.readRawValue("\"url\":");
				if(itemUrl.equals("")) continue;
				addSimpleItem(++resultCount + ". " + itemName, itemUrl);
			} catch (ParseException e) {
				// Ignore 
			}
		}
		// A zero from readIntParam is treated as page 1.
		int pageNum = readIntParam("page=");
		if(pageNum == 0) pageNum = 1;
		String entry;
		if(resultCount != 0) {
			// Fewer than 9 results on page 1 means no paging links; otherwise control strings like
			// "dentiste!!Lyon!!2" are built for the next page and, after page 1, for the prior
			// page.
			if(resultCount < 9 && pageNum == 1) {
				// Not more than one result page
			} else {
				String controlParam = params[0] + "!!" + params[1] + "!!";
				addNextPage(controlParam + (pageNum + 1));
				if(pageNum != 1) 
					addPriorPage(controlParam + (pageNum - 1));
			}
			entry = buildOutput("Page " + pageNum + ", cliquez pour plus de détail");
		} else {
			entry = getMessage("msg.error.notfound");
			// With no results, the source link is cleared and hidden, and the not-found message is
			// returned instead.
			resultState.sourceUrl = null;
			resultState.showSource = false;
		}
		return entry;
	}
	
	@Override
	public void fetchPage() {
		// Needs at least a specialty and a place; with fewer params, or a failed geocode, query
		// keeps its earlier URL.
		if(params.length >= 2) {
			AddressGeocoder geocoder = new AddressGeocoder();
			if(geocoder.geocode(params[1])) {
				// get latitude and longitude
				String url = doctorSearchUrl.replace("%1", params[0]);
				String normSp = TextUtils.normalize(params[0]);
				for(int i = 0; i < specialtyAliases.length; i+=2) {
					if(normSp.equals(specialtyAliases[i])) {
						// Store alias in place of user-provided specialty value
						url = doctorSearchUrl.replace("doctors/%1", specialtyAliases[i+1] + "/");
						break;
					}
				}
				// Coordinates are substituted only after the specialty choice, because both
				// branches leave %2 and %3 in place.
				url = url.replace("%2", geocoder.latitude).replace("%3", geocoder.longitude);
				// A third param is appended to the URL unchanged.
				if(params.length == 3) {
					// Append parameters.
					url += params[2]; 
				}
				query.setUrl(url);
			}
		}
		super.fetchPage();
	}

}
